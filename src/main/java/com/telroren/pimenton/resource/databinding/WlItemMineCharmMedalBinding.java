/*
 * Abstract binding for the charm medal item layout. Its static helpers inflate or bind the layout
 * through ViewDataBinding using the default binding component. The mapper resolves these calls to
 * WlItemMineCharmMedalBindingImpl, the concrete type.
 */
package com.telroren.pimenton.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.resource.R;

public abstract class WlItemMineCharmMedalBinding extends ViewDataBinding {

    protected WlItemMineCharmMedalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlItemMineCharmMedalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_item_mine_charm_medal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlItemMineCharmMedalBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view isn't attached, and the root's XML layout params
        // have no parent to be generated against.
        return inflate(inflater, null, false);
    }

    public static WlItemMineCharmMedalBinding bind(View view) {
        // The cast holds because the mapper returns this layout's binding for a matching tag; a
        // wrong tag throws in the mapper before this point.
        return (WlItemMineCharmMedalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_item_mine_charm_medal);
    }
}
