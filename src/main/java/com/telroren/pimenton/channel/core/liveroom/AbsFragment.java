/*
 * Base fragment for live-room screens that shares the host activity's room model and passes live
 * messages on to subclasses. createViewModel fetches the room model from the live module service,
 * keyed by the host activity. initView copies that model and the binding into protected fields and
 * then calls onBeforeFirstLoad. The message listener and the event-bus subscription are registered
 * in onViewCreated and released in onDestroyView. A message reaches onMessageReceived only when
 * filterMessage accepts it.
 */
package com.telroren.pimenton.channel.core.liveroom;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.core.message.LiveMessageListener;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment;
import com.telroren.pimenton.utils.EventBusUtils;

import org.jetbrains.annotations.NotNull;

public abstract class AbsFragment<T extends ViewDataBinding> extends AbsModelFragment<AbsRoomModel, T> {
    protected AbsRoomModel roomModel;
    protected T dataBinding;

    @Override
    protected void initView(View rootView) {
        // These fields are set before onBeforeFirstLoad and super.initView run, so the hook can
        // already use roomModel and dataBinding.
        roomModel = viewModel;
        dataBinding = binding;
        onBeforeFirstLoad();
        super.initView(rootView);
    }

    /** Runs once the room model and binding are set, before the view is set up. */
    public void onBeforeFirstLoad() {
    }

    private final LiveMessageListener messageListener = new LiveMessageListener() {
        @Override
        public void onAboutMsgNotify(MessageInfo msgInfo) {
            // The default filterMessage returns false, so a subclass that does not override it
            // receives no messages.
            if (acceptMessage(msgInfo)) {
                AbsFragment.this.onMessageReceived(msgInfo);
            }
        }

        @Override
        public boolean acceptMessage(MessageInfo msgInfo) {
            return AbsFragment.this.filterMessage(msgInfo);
        }
    };

    @Override
    @NotNull
    public AbsRoomModel createViewModel() {
        // Looks up the room model held for the host activity; the cast requires the host to be an
        // AppCompatActivity.
        return ServiceLocator.get(ILiveModuleService.class).getRoomViewModel((AppCompatActivity) getHostActivity());
    }

    protected boolean filterMessage(MessageInfo msgInfo) {
        return false;
    }

    protected void onMessageReceived(MessageInfo msgInfo) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the listeners stay registered only
        // while the view exists.
        this.messageListener.unregister();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onViewCreated(@NotNull @NonNull View view, @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.messageListener.register();
        EventBusUtils.register(this);
    }
}
