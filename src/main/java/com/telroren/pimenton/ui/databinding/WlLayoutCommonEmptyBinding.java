/*
 * Gives typed access to the three views of the common empty layout: its root, a tip text and a
 * refresh button. inflate and bind both go through the data-binding library, which builds the
 * generated subclass and hands back these fields filled.
 */
package com.telroren.pimenton.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.ui.R;

public abstract class WlLayoutCommonEmptyBinding extends ViewDataBinding {
    public final TextView btnRefresh;
    public final LinearLayout emptyRoot;
    public final TextView tvEmptyTip;

    protected WlLayoutCommonEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRefresh, LinearLayout emptyRoot, TextView tvEmptyTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.emptyRoot = emptyRoot;
        this.tvEmptyTip = tvEmptyTip;
    }

    /**
     * Uses the default component, so no custom binding adapters are passed in.
     */
    public static WlLayoutCommonEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_layout_common_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlLayoutCommonEmptyBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not applied until the caller
        // adds the view.
        return inflate(inflater, null, false);
    }

    public static WlLayoutCommonEmptyBinding bind(View view) {
        // Throws ClassCastException if the view was inflated from another layout.
        return (WlLayoutCommonEmptyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_layout_common_empty);
    }
}
