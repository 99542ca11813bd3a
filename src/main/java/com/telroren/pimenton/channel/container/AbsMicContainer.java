package com.telroren.pimenton.channel.container;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;

/** A container of a seat list, with the view model of getMicModelType; room messages reach it with their room part. */
public abstract class AbsMicContainer<VM extends ViewModel, B extends ViewDataBinding> extends BaseContainer<VM, B> {
    public AbsMicContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    protected abstract Class<VM> getMicModelType();

    @Override
    protected boolean acceptMessage(MessageInfo msgInfo) {
        return msgInfo.getVoiceRoomMsgInfo() != null;
    }

    @Override
    protected void onAboutMsgNotify(MessageInfo msgInfo) {
        onAboutMsgNotify(msgInfo, msgInfo.getVoiceRoomMsgInfo());
    }

    /** A room message with its parsed room part. */
    protected void onAboutMsgNotify(MessageInfo message, VoiceRoomMsgInfoBean msgInfo) {
    }

    /** A seat fragment that hosts the container shares its own view model with it. */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return lifecycleOwner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) lifecycleOwner : super.getViewModelStoreOwner();
    }

    @Override
    protected VM createViewModel(Context context) {
        return new ViewModelProvider(getViewModelStoreOwner()).get(getMicModelType());
    }
}
