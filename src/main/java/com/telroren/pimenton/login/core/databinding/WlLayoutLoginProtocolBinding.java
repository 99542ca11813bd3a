/*
 * Base binding for wl_layout_login_protocol. It exposes the agreement check image and the service
 * and privacy texts as final fields, so callers reach them without findViewById. inflate and bind
 * go through DataBindingUtil with the default component, and the mapper returns
 * WlLayoutLoginProtocolBindingImpl, which supplies the three views.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.login.core.R;

public abstract class WlLayoutLoginProtocolBinding extends ViewDataBinding {
    public final ImageView ivProtocolCheck;
    public final TextView tvPrivacy;
    public final TextView tvService;

    /**
     * Takes the views in the order check image, privacy, service. The Impl reorders its collected
     * array to fit that order.
     */
    protected WlLayoutLoginProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProtocolCheck, TextView tvPrivacy, TextView tvService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProtocolCheck = ivProtocolCheck;
        this.tvPrivacy = tvPrivacy;
        this.tvService = tvService;
    }

    public static WlLayoutLoginProtocolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is inflated and then bound through the mapper, which checks the root's tag.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_layout_login_protocol, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlLayoutLoginProtocolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WlLayoutLoginProtocolBinding bind(View view) {
        // The view must carry this layout's root tag, or the mapper throws.
        return (WlLayoutLoginProtocolBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_layout_login_protocol);
    }
}
