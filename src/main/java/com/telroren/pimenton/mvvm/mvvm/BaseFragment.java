/*
 * Inflates getLayoutId and makes a data binding only when the root carries a String tag. Once the
 * view exists, it runs initViewModel, initView and initData in that order. The context from
 * onAttach is kept for subclasses.
 */
package com.telroren.pimenton.mvvm.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/** A page of its layout (with its binding when the layout has one): view model, views, then data. */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    protected Context mContext;
    protected T mBinding;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * The default returns null, and onViewCreated discards the result, so a subclass must store
     * its own view model.
     */
    protected ViewModel initViewModel() {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        // A data-binding layout tags its root with a String. A plain layout leaves mBinding null,
        // so subclasses must check it before use.
        mBinding = root.getTag() instanceof String ? DataBindingUtil.bind(root) : null;
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        initView();
        initData();
    }
}
