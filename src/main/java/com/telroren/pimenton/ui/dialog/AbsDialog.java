package com.telroren.pimenton.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A dialog showing its layout through data binding, as wide as the screen, at setupGravity. */
public abstract class AbsDialog<B extends ViewDataBinding> extends Dialog {
    protected B binding;

    public AbsDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    /** Sizes the window: as wide as the screen, as high as its content. */
    protected void setLayoutWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public int setupGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        getWindow().setGravity(setupGravity());
        setLayoutWindow(getWindow());
        initView();
    }
}
