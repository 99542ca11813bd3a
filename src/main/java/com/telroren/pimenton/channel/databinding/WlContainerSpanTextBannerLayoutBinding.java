/*
 * Entry point for the span text banner layout's binding: static factories inflate or bind that
 * layout through the default binding component, and the concrete subclass does the binding work.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerSpanTextBannerLayoutBinding extends ViewDataBinding {

    protected WlContainerSpanTextBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerSpanTextBannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the usual inflater rule: when true, the inflated view is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_span_text_banner_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerSpanTextBannerLayoutBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the root view itself.
        return inflate(inflater, null, false);
    }

    public static WlContainerSpanTextBannerLayoutBinding bind(View view) {
        return (WlContainerSpanTextBannerLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_span_text_banner_layout);
    }
}
