/*
 * Typed references to the views of fragment_system_msg: the content FrameLayout and the empty
 * state's layout, image and text. They are final fields set once by the constructor. inflate and
 * bind obtain the binding through ViewDataBinding with the default DataBindingComponent, and the
 * mapper supplies FragmentSystemMsgBindingImpl.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.im.ui.R;

public abstract class FragmentSystemMsgBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final ImageView ivEmpty;
    public final TextView tvEmpty;

    protected FragmentSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout, LinearLayout emptyLayout, ImageView ivEmpty, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }

    public static FragmentSystemMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; with attachToRoot true, the inflated view is also added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_system_msg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSystemMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSystemMsgBinding bind(View view) {
        // The view must be an inflated fragment_system_msg root tagged
        // "layout/fragment_system_msg_0", or the mapper throws.
        return (FragmentSystemMsgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_system_msg);
    }
}
