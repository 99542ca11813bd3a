package com.telroren.pimenton.mvvm.mvvm;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.report.ReportHelper;
import com.telroren.pimenton.ui.BaseActivity;

/**
 * A screen bound to its layout: on create it shows getLayoutId through data binding, reports
 * doneEvent, then runs queryConfig, initView and loadData in that order.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends BaseActivity {
    protected B binding;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void loadData() {
    }

    public void queryConfig() {
    }

    /** The usage event of this screen being shown; "" for none. */
    public String doneEvent() {
        return "";
    }

    /** The screen's view model, made before the layout is shown; null for none. */
    public ViewModel createViewModel() {
        return null;
    }

    public B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createViewModel();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        if (!TextUtils.isEmpty(doneEvent())) {
            ReportHelper.onEvent(doneEvent());
        }
        queryConfig();
        initView();
        loadData();
    }
}
