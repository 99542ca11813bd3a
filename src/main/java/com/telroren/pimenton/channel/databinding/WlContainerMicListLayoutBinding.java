/*
 * Offers the typed factories for the wl_container_mic_list_layout resource. Inflating with or
 * without a parent, or binding an existing view, all go through ViewDataBinding with this layout
 * id and the default component registered in DataBindingUtil.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerMicListLayoutBinding extends ViewDataBinding {

    protected WlContainerMicListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerMicListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_mic_list_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerMicListLayoutBinding inflate(LayoutInflater inflater) {
        // Short form of inflate with no parent and no attachment, so the returned root is left
        // detached.
        return inflate(inflater, null, false);
    }

    public static WlContainerMicListLayoutBinding bind(View view) {
        return (WlContainerMicListLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_mic_list_layout);
    }
}
