/*
 * Provides the inflate and bind factories for the wl_container_live_announcement_layout resource.
 * Every path passes that layout id and DataBindingUtil's default component into ViewDataBinding.
 * The object returned is a subclass that carries the actual rebind logic; this class keeps no
 * views or variables of its own.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerLiveAnnouncementLayoutBinding extends ViewDataBinding {

    /**
     * The local field count comes from the subclass and is forwarded unchanged.
     */
    protected WlContainerLiveAnnouncementLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerLiveAnnouncementLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_live_announcement_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerLiveAnnouncementLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WlContainerLiveAnnouncementLayoutBinding bind(View view) {
        return (WlContainerLiveAnnouncementLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_live_announcement_layout);
    }
}
