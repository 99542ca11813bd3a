package com.telroren.pimenton.channel.core.base.container;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.channel.R;

/**
 * A room panel shown as a plain dialog at the bottom of the activity: the layout getContainerId names, bound to
 * mDataBinding, and the view model createViewModel gives, both ready before a subclass's own initialisation.
 */
public abstract class BasePanelDialog<VM extends ViewModel, B extends ViewDataBinding> extends Dialog {
    protected final AppCompatActivity activity;
    protected final B mDataBinding;
    protected final VM mBaseViewModel;

    public BasePanelDialog(Context context) {
        super(context, R.style.DialogTransparentNoTitle);
        Context base = context;
        while (!(base instanceof AppCompatActivity) && base instanceof ContextWrapper) base = ((ContextWrapper) base).getBaseContext();
        activity = (AppCompatActivity) base;
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getContainerId(), null, false);
        setContentView(mDataBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mBaseViewModel = createViewModel(context);
    }

    /** The panel's layout. */
    protected abstract int getContainerId();

    protected abstract VM createViewModel(Context context);
}
