/*
 * Runs a room panel as a DialogFragment whose steps follow the fragment lifecycle. onAttach keeps
 * the context. onCreateView inflates getLayoutId into binding. onViewCreated builds viewModel from
 * the kept context, calls initView and then registers the message listener. onStart places the
 * dialog window by getGravity and then hands it to initWindow. Room messages reach onRoomMessage
 * only between registration and onDestroyView. binding and viewModel stay null until their steps
 * have run.
 */
package com.telroren.pimenton.channel.core.base.container;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.channel.core.message.LiveMessageListener;
import com.telroren.pimenton.im.bean.MessageInfo;

/**
 * A room panel shown as a dialog: its layout (getLayoutId) bound to binding, placed by getGravity and initWindow;
 * while it shows, the room's messages reach onRoomMessage.
 */
public abstract class BasePanelDialogFragment<VM extends ViewModel, B extends ViewDataBinding> extends DialogFragment {
    protected B binding;
    protected VM viewModel;
    protected Context mContext;

    /**
     * Answers true for every message, so any filtering by message type has to happen inside an
     * onRoomMessage override.
     */
    private final LiveMessageListener messageListener = new LiveMessageListener() {
        @Override
        public boolean acceptMessage(MessageInfo msgInfo) {
            return true;
        }

        @Override
        public void onAboutMsgNotify(MessageInfo msgInfo) {
            onRoomMessage(msgInfo);
        }
    };

    /**
     * Used as the tag by showDialog; it is the simple class name, so two instances of one class
     * get the same tag.
     */
    protected String getDialogTag() {
        return getClass().getSimpleName();
    }

    protected int getGravity() {
        return android.view.Gravity.BOTTOM;
    }

    protected abstract int getLayoutId();

    protected void initWindow(Window window) {
    }

    /**
     * Returns null by default, so viewModel stays null unless a subclass overrides this; it is
     * called after the binding exists and before initView.
     */
    protected VM createViewModel(Context context) {
        return null;
    }

    protected void initView() {
    }

    protected void onRoomMessage(MessageInfo messageInfo) {
    }

    public void showDialog(FragmentManager manager) {
        show(manager, getDialogTag());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the binding is already inflated; mContext was set earlier by
        // onAttach.
        viewModel = createViewModel(mContext);
        initView();
        // Registered after initView, so a subclass's views are set up before its first
        // onRoomMessage.
        messageListener.register();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and then no window setup
        // happens; gravity is set before initWindow, so initWindow can override it.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setGravity(getGravity());
            initWindow(window);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super.onDestroyView, so no message is forwarded once the view is
        // torn down.
        messageListener.unregister();
        super.onDestroyView();
    }
}
