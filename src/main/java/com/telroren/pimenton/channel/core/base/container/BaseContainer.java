package com.telroren.pimenton.channel.core.base.container;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.core.message.LiveMessageListener;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.im.bean.MessageInfo;
import com.telroren.pimenton.utils.EventBusUtils;

/**
 * A part of the room page living in the view getContainerId names inside root. init() binds it (inflateBinding),
 * takes its view model (createViewModel), then runs initViews, initObservers and initData; until the owner is
 * destroyed it receives the room messages acceptMessage takes (when isRegisterMsg) and its EventBus events (when
 * useEventBus).
 */
public abstract class BaseContainer<VM extends ViewModel, B extends ViewDataBinding> {
    protected final View root;
    protected final LifecycleOwner lifecycleOwner;
    protected View rootView;
    protected B binding;
    protected VM viewModel;
    private boolean registered;

    private final LiveMessageListener messageListener = new LiveMessageListener() {
        @Override
        public boolean acceptMessage(MessageInfo msgInfo) {
            return BaseContainer.this.acceptMessage(msgInfo);
        }

        @Override
        public void onAboutMsgNotify(MessageInfo msgInfo) {
            BaseContainer.this.onAboutMsgNotify(msgInfo);
        }
    };

    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    };

    public BaseContainer(View root, LifecycleOwner lifecycleOwner) {
        this.root = root;
        this.lifecycleOwner = lifecycleOwner;
    }

    public void init() {
        View container = root.findViewById(getContainerId());
        rootView = container != null ? container : root;
        inflateBinding();
        viewModel = createViewModel(getContext());
        initViews(rootView);
        initObservers();
        initData();
        if (isRegisterMsg()) {
            messageListener.register();
        }
        if (useEventBus()) {
            EventBusUtils.register(this);
        }
        registered = true;
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
    }

    protected abstract int getContainerId();

    /** The binding of the container's view, or a new one when that view is an unbound layout (a ViewStub's or an include's). */
    @SuppressWarnings("unchecked")
    protected void inflateBinding() {
        binding = DataBindingUtil.getBinding(rootView);
        if (binding == null && rootView.getTag() instanceof String) {
            binding = (B) DataBindingUtil.bind(rootView);
        }
    }

    /** The room's model, shared by the page. */
    @SuppressWarnings("unchecked")
    protected VM createViewModel(Context context) {
        return (VM) ServiceLocator.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    protected void initViews(View view) {
    }

    protected void initObservers() {
    }

    protected void initData() {
    }

    protected boolean isRegisterMsg() {
        return true;
    }

    protected boolean acceptMessage(MessageInfo msgInfo) {
        return false;
    }

    protected void onAboutMsgNotify(MessageInfo msgInfo) {
    }

    protected boolean useEventBus() {
        return false;
    }

    public void onResume() {
    }

    /** The container's panel is shown. */
    public void onShow() {
    }

    /** The container's panel is hidden. */
    public void onHide() {
    }

    /** Added to a page after it was built: it starts as init does, once. */
    public void onAttached() {
        if (!registered) init();
    }

    /** Taken off its page: it stops as when its owner is destroyed. */
    public void onDetached() {
        onDestroy();
    }

    public void onDestroy() {
        lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        if (registered) {
            registered = false;
            messageListener.unregister();
            EventBusUtils.unregister(this);
        }
    }

    public View getRootView() {
        return root;
    }

    public View getContainerView() {
        return rootView;
    }

    public int getVisibility() {
        return rootView.getVisibility();
    }

    public void setVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }

    public Context getContext() {
        return root.getContext();
    }

    public FragmentActivity getActivity() {
        Context context = root.getContext();
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }

    @NonNull
    public LifecycleOwner getViewLifecycleOwner() {
        return lifecycleOwner;
    }

    public ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }
}
