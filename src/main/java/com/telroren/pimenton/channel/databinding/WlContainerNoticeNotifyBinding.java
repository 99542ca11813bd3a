/*
 * Supplies typed inflate and bind methods for the wl_container_notice_notify layout. All three
 * pass that layout id and DataBindingUtil's default component to ViewDataBinding and return its
 * result as this type.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerNoticeNotifyBinding extends ViewDataBinding {

    /**
     * Passes the subclass's field count straight to ViewDataBinding.
     */
    protected WlContainerNoticeNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerNoticeNotifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_notice_notify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerNoticeNotifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WlContainerNoticeNotifyBinding bind(View view) {
        // Attaches to an existing view inflated from this layout, so no new views are created.
        return (WlContainerNoticeNotifyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_notice_notify);
    }
}
