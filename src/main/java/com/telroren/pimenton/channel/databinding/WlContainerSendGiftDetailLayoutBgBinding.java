/*
 * Offers the typed factories for the wl_container_send_gift_detail_layout_bg layout. The
 * three-argument inflate, the parentless inflate and bind all pass that layout id with the
 * DataBindingUtil default component to ViewDataBinding and return its binding as this type.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerSendGiftDetailLayoutBgBinding extends ViewDataBinding {

    protected WlContainerSendGiftDetailLayoutBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerSendGiftDetailLayoutBgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, root only supplies layout parameters and
        // the view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_send_gift_detail_layout_bg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerSendGiftDetailLayoutBgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WlContainerSendGiftDetailLayoutBgBinding bind(View view) {
        return (WlContainerSendGiftDetailLayoutBgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_send_gift_detail_layout_bg);
    }
}
