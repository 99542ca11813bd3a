package com.telroren.pimenton.mvvm.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

/**
 * A page bound to its layout (initContentView) with a view model (createViewModel). When its view
 * is made it gets its view model, then runs initView and initData in that order.
 */
public abstract class AbsModelFragment<VM extends ViewModel, B extends ViewDataBinding> extends Fragment {
    protected VM viewModel;
    protected B binding;

    public abstract VM createViewModel();

    protected abstract int initContentView();

    protected void initView(View rootView) {
    }

    protected void initData() {
    }

    /** Takes the room's model, before the view is set up. */
    public void initRoomModel() {
    }

    /** Builds the seats once the view is set up. */
    public void initMicSeats(View rootView) {
    }

    public void observeRoomData() {
    }

    public void registerRoomCallbacks() {
    }

    public VM getViewModel() {
        return viewModel;
    }

    public B getBinding() {
        return binding;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public Context getHostContext() {
        return requireContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel();
        initRoomModel();
        initView(view);
        initMicSeats(view);
        observeRoomData();
        registerRoomCallbacks();
        initData();
    }
}
