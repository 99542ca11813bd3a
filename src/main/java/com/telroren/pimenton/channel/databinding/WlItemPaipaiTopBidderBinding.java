/*
 * Declares the binding for the top bidder item layout: non-null references to an avatar image and
 * two text views, plus static factories. inflate, inflateInto and bindView pass DataBindingUtil's
 * default component to their deprecated counterparts. Those counterparts call ViewDataBinding to
 * inflate or bind R.layout.wl_item_paipai_top_bidder and cast the result to this type.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

public abstract class WlItemPaipaiTopBidderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView nameView;

    /**
     * Only subclasses call this, passing views resolved from the inflated tree; the parameter
     * order is avatar, amount, name, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected WlItemPaipaiTopBidderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivAvatar, TextView tvAmount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = ivAvatar;
        this.amountView = tvAmount;
        this.nameView = tvName;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static WlItemPaipaiTopBidderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefaultRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WlItemPaipaiTopBidderBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static WlItemPaipaiTopBidderBinding bindView(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WlItemPaipaiTopBidderBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WlItemPaipaiTopBidderBinding>inflateInternal(inflater, R.layout.wl_item_paipai_top_bidder, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WlItemPaipaiTopBidderBinding inflateDefaultRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WlItemPaipaiTopBidderBinding>inflateInternal(inflater, R.layout.wl_item_paipai_top_bidder, null, false, component);
    }

    @Deprecated
    public static WlItemPaipaiTopBidderBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        return (WlItemPaipaiTopBidderBinding) ViewDataBinding.bind(component, root, R.layout.wl_item_paipai_top_bidder);
    }
}
