/*
 * Declares the binding for the bid gift item layout: three non-null view references, an icon and
 * two text views, plus static factories. inflate, inflateInto and bindView pass DataBindingUtil's
 * default component to their deprecated counterparts. Those counterparts call ViewDataBinding to
 * inflate or bind R.layout.wl_item_paipai_bid_gift and cast the result to this type.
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

public abstract class WlItemPaipaiBidGiftBinding extends ViewDataBinding {

    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final TextView giftNameView;
    @NonNull
    public final TextView giftPriceView;

    /**
     * Only subclasses call this, passing views they resolved from the inflated tree;
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected WlItemPaipaiBidGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGift,
                                         TextView tvGiftName, TextView tvGiftPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftIcon = ivGift;
        this.giftNameView = tvGiftName;
        this.giftPriceView = tvGiftPrice;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static WlItemPaipaiBidGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefaultRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WlItemPaipaiBidGiftBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static WlItemPaipaiBidGiftBinding bindView(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WlItemPaipaiBidGiftBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WlItemPaipaiBidGiftBinding>inflateInternal(inflater, R.layout.wl_item_paipai_bid_gift, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WlItemPaipaiBidGiftBinding inflateDefaultRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WlItemPaipaiBidGiftBinding>inflateInternal(inflater, R.layout.wl_item_paipai_bid_gift, null, false, component);
    }

    @Deprecated
    public static WlItemPaipaiBidGiftBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        return (WlItemPaipaiBidGiftBinding) ViewDataBinding.bind(component, root, R.layout.wl_item_paipai_bid_gift);
    }
}
