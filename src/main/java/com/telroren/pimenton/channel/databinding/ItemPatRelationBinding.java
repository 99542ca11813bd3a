/*
 * Binds the item_pat_relation layout, which exposes no views or variables. Both inflate overloads
 * go through inflateInternal with the default binding component, and bind wraps a view already
 * inflated from that layout in this typed binding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class ItemPatRelationBinding extends ViewDataBinding {

    protected ItemPatRelationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemPatRelationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pat_relation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPatRelationBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false leave the caller to place the returned root view in
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    public static ItemPatRelationBinding bind(View view) {
        return (ItemPatRelationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pat_relation);
    }
}
