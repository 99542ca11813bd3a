/*
 * Holds the view references and bindable variables of a strip-room row and provides the factories
 * that build it from the list_component_strip_room layout. A concrete binding implements the three
 * setters, and the getters return the protected fields those setters fill. The inflate overloads
 * delegate to ViewDataBinding.inflateInternal, and bind attaches to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;
import com.telroren.pimenton.home.component.StripRoomItemComponent;
import com.telroren.pimenton.ui.image.GifImageView;

public abstract class ListComponentStripRoomBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the views it receives.
     */
    @NonNull
    public final GifImageView ivRoom;
    @NonNull
    public final ImageView ivRoomLock;
    @NonNull
    public final ImageView ivHostIdentity;
    @NonNull
    public final TextView tvHostName;
    @NonNull
    public final TextView tvPopularity;
    @NonNull
    public final LinearLayout tagBox;
    @NonNull
    public final TextView tvRoomClassify;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final TextView tvRoomTag;
    /**
     * The bindable variables are written by the setters and returned by the getters, and stay null
     * until set.
     */
    @Bindable
    protected StripRoomItemComponent.ViewObject item;
    @Bindable
    protected Integer position;
    @Bindable
    protected StripRoomItemComponent.ItemViewModel viewModel;

    /**
     * Stores each view into its field; some parameter names differ from the field names, for
     * example llNmHeadIdentityHost becomes ivHostIdentity and roomPopularity becomes tvPopularity.
     */
    protected ListComponentStripRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GifImageView ivRoom
        , ImageView ivRoomLock
        , ImageView llNmHeadIdentityHost
        , TextView llNmTvHostName
        , TextView roomPopularity
        , LinearLayout tagBox
        , TextView tvRoomClassify
        , TextView tvRoomName
        , TextView tvRoomTag
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRoom = ivRoom;
        this.ivRoomLock = ivRoomLock;
        this.ivHostIdentity = llNmHeadIdentityHost;
        this.tvHostName = llNmTvHostName;
        this.tvPopularity = roomPopularity;
        this.tagBox = tagBox;
        this.tvRoomClassify = tvRoomClassify;
        this.tvRoomName = tvRoomName;
        this.tvRoomTag = tvRoomTag;
    }

    public abstract void setItem(@Nullable StripRoomItemComponent.ViewObject item);

    @Nullable
    public StripRoomItemComponent.ViewObject getItem() {
        return item;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setViewModel(@Nullable StripRoomItemComponent.ItemViewModel viewModel);

    @Nullable
    public StripRoomItemComponent.ItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ListComponentStripRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot are passed through to inflation unchanged, with the default component
     * added.
     */
    @NonNull
    public static ListComponentStripRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads accept the binding component as a plain Object and pass it straight
     * to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ListComponentStripRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object imeBindingComponent) {
        return (ListComponentStripRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_component_strip_room, null, false, imeBindingComponent);
    }
    @Deprecated
    @NonNull
    public static ListComponentStripRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object imeBindingComponent) {
        return (ListComponentStripRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_component_strip_room, root, attachToRoot, imeBindingComponent);
    }
    /**
     * Wraps a view already inflated from list_component_strip_room and casts the result to this
     * type, using the default component.
     */
    public static ListComponentStripRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListComponentStripRoomBinding bind(@NonNull View view, @Nullable Object imeBindingComponent) {
        return (ListComponentStripRoomBinding)bind(imeBindingComponent, view, R.layout.list_component_strip_room);
    }
}
