/*
 * Shows how many red packets remain. initData requests the rain info and sets the notify text from
 * the remaining count, and each accepted room message repeats that request. A message is accepted
 * only when its voice room info has vcType 60.
 */
package com.telroren.pimenton.channel.container.banner;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.liveroom.RedPacketViewModel;
import com.telroren.pimenton.im.bean.MessageInfo;

/** The room's notices: the red packets left to rob, asked again when a red packet is sent (vcType 60). */
public class NotifyListContainer extends BaseContainer<RedPacketViewModel, ViewDataBinding> {
    public NotifyListContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_notify_list;
    }

    @Override
    protected RedPacketViewModel createViewModel(android.content.Context context) {
        return new ViewModelProvider(getViewModelStoreOwner()).get(RedPacketViewModel.class);
    }

    @Override
    protected void initData() {
        TextView text = rootView.findViewById(R.id.tv_notify_text);
        viewModel.redPacketRainInfo(response -> {
            // Visible only with at least one packet left; a count of 0 hides the text, though it
            // is still updated.
            text.setVisibility(response.getRemainCount() > 0 ? View.VISIBLE : View.GONE);
            text.setText("红包雨 剩余" + response.getRemainCount() + "个");
            // The callback is a Kotlin function returning Unit, so Java must return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    protected boolean acceptMessage(MessageInfo msgInfo) {
        // Messages without voice room info are rejected before the type is read.
        return msgInfo.getVoiceRoomMsgInfo() != null && msgInfo.getVoiceRoomMsgInfo().getVcType() == 60;
    }

    @Override
    protected void onAboutMsgNotify(MessageInfo msgInfo) {
        // The counts come from a fresh request, not from the message.
        initData();
    }
}
