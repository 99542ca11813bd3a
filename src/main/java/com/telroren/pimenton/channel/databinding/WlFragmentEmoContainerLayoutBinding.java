/*
 * Wraps the wl_fragment_emo_container_layout layout in a binding with no view fields or variables,
 * so its children are reached only through the root view. The inflate overloads build a new tree
 * and binding, and bind attaches a binding to a tree already inflated from this layout.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlFragmentEmoContainerLayoutBinding extends ViewDataBinding {

    protected WlFragmentEmoContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlFragmentEmoContainerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal resolves the concrete binding class for this layout id through the
        // default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_fragment_emo_container_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlFragmentEmoContainerLayoutBinding inflate(LayoutInflater inflater) {
        // Without a parent the root is returned detached, and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    public static WlFragmentEmoContainerLayoutBinding bind(View view) {
        // The cast relies on the view having been inflated from this exact layout.
        return (WlFragmentEmoContainerLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_fragment_emo_container_layout);
    }
}
