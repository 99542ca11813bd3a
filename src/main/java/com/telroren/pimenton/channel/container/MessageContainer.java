package com.telroren.pimenton.channel.container;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.liveroom.FastReplayViewModel;

/** The room's message area; its quick replies send their text to the room on a tap. */
public class MessageContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    private FastReplayViewModel fastReplayViewModel;

    public MessageContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_message_container;
    }

    @Override
    protected void initObservers() {
        fastReplayViewModel = new ViewModelProvider(getViewModelStoreOwner()).get(FastReplayViewModel.class);
        LinearLayout replies = rootView.findViewById(R.id.ll_fast_reply);
        fastReplayViewModel.getMessageTemplateResponse().observe(lifecycleOwner, response -> {
            replies.removeAllViews();
            if (response.getList() == null) return;
            for (String text : response.getList()) {
                TextView item = new TextView(getContext());
                item.setText(text);
                item.setTextColor(0xFFFFFFFF);
                item.setPadding(16, 8, 16, 8);
                item.setOnClickListener(v -> fastReplayViewModel.sendTemplateMsg(text));
                replies.addView(item);
            }
        });
        viewModel.getRoomModeLiveData().observe(lifecycleOwner, micNum -> fastReplayViewModel.acceptInvite(String.valueOf(micNum)));
    }
}
