/*
 * Binds the channel page layout. It exposes the layout's FrameLayout and offers static inflate and
 * bind factories that go through ViewDataBinding with the default binding component.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.core.R;

public abstract class WlActivityChannelPageBinding extends ViewDataBinding {
    /**
     * The layout's FrameLayout with id fl_live_content, set once by the constructor.
     */
    public final FrameLayout flLiveContent;

    protected WlActivityChannelPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLiveContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLiveContent = flLiveContent;
    }

    public static WlActivityChannelPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_activity_channel_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlActivityChannelPageBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to attach the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    public static WlActivityChannelPageBinding bind(View view) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (WlActivityChannelPageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_activity_channel_page);
    }
}
