/*
 * Gives typed access to the back icon, content container and title of activity_abs_bar; it binds
 * no variables. inflate and bind go through the default binding component. The concrete class that
 * DataBinderMapperImpl builds for the tag layout/activity_abs_bar_0 fills the fields through the
 * constructor.
 */
package com.telroren.pimenton.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.mvvm.R;

public abstract class ActivityAbsBarBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final FrameLayout contentContainer;
    public final TextView titleText;

    protected ActivityAbsBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, FrameLayout contentContainer, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
    }

    public static ActivityAbsBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_abs_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated with no parent and not attached.
     */
    public static ActivityAbsBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAbsBarBinding bind(View view) {
        // The view must be the root of activity_abs_bar and carry its tag; otherwise the mapper
        // throws.
        return (ActivityAbsBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_abs_bar);
    }
}
