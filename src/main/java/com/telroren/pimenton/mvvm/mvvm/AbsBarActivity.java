package com.telroren.pimenton.mvvm.mvvm;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.mvvm.R;
import com.telroren.pimenton.mvvm.databinding.ActivityAbsBarBinding;
import com.telroren.pimenton.ui.BaseActivity;

/**
 * A screen under a title bar (back icon and title): the page's layout getContainerId is bound into
 * the bar's content, then createViewModel, initToolBar and initView run in that order.
 */
public abstract class AbsBarActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity {
    protected ActivityAbsBarBinding absBarBinding;
    protected B binding;
    protected VM viewModel;

    public abstract CharSequence getTitleText();

    public abstract VM createViewModel();

    public abstract int getContainerId();

    public void initToolBar() {
        absBarBinding.titleText.setText(getTitleText());
        absBarBinding.backIcon.setOnClickListener(v -> finish());
    }

    public void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        absBarBinding = DataBindingUtil.setContentView(this, R.layout.activity_abs_bar);
        binding = DataBindingUtil.inflate(getLayoutInflater(), getContainerId(), absBarBinding.contentContainer, true);
        binding.setLifecycleOwner(this);
        viewModel = createViewModel();
        initToolBar();
        initView();
    }
}
