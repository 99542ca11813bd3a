/*
 * Shows the system message screen as a dialog. It reuses the parent screen's binding, uses its own
 * layout with a background image rounded at the top corners and no light status bar, and closes
 * when the empty area is tapped. Closing always posts a SessionRefreshEvent carrying "10000".
 */
package com.telroren.pimenton.im.ui.system;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.oldlib.eventbusbean.SessionRefreshEvent;
import com.telroren.pimenton.ui.image.GlideRoundTransform;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.utils.EventBusUtils;

@Route(path = "/chat/chatSystemMsgDialogActivity")
public class SystemMsgDialogActivity extends SystemMsgActivity {

    private View emptyView2;

    @Override
    protected int getLayoutId() {
        return R.layout.wl_act_dialog_system_msg_lay;
    }

    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected void bindView(View rootView) {
        super.bindView(rootView);
        emptyView2 = rootView.findViewById(R.id.empty);

        // Tapping the view with id empty closes the dialog through the overridden finish below.
        emptyView2.setOnClickListener(v->finish());

        ImageView ivBackground = rootView.findViewById(R.id.iv_background);

        ImageLoader.loadRoundImage(this
                , R.mipmap.ic_common_page_bg, ivBackground, 16, GlideRoundTransform.CornerType.TOP);

    }

    @Override
    public void finish() {
        super.finish();
        // Posted here so that every way of closing, including the empty-area tap, sends the
        // refresh event.
        EventBusUtils.post(new SessionRefreshEvent("10000"));

    }
}
