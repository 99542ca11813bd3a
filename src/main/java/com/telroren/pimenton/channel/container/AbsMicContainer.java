package com.telroren.pimenton.channel.container;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.channel.core.base.container.BaseContainer;

/** A container a seat list adds over its seats, with its own view model of getMicModelType. */
public abstract class AbsMicContainer<VM extends ViewModel, B extends ViewDataBinding> extends BaseContainer<VM, B> {
    public AbsMicContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    protected abstract Class<VM> getMicModelType();

    @Override
    protected VM createViewModel(Context context) {
        return new ViewModelProvider(getViewModelStoreOwner()).get(getMicModelType());
    }
}
