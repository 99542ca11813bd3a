/*
 * Typed views and bindable variables for the list_component_recommend_room card.
 * StripRoomItemComponent.bind sets the three variables through setVariable. item is the card's
 * ViewObject, position is its row index, and viewModel is the click model that forwards taps to
 * the card's event. The getters return the last stored values, while the setters are abstract and
 * left to the concrete binding for this layout. Static methods inflate the layout or bind an
 * existing root through the default binding component.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.home.R;
import com.telroren.pimenton.home.component.StripRoomItemComponent;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.widgets.AdjustWidthImageView;

public abstract class ListComponentRecommendRoomBinding extends ViewDataBinding {
    public final ImageView ivHostIdentity;
    public final GifImageView ivRoom;
    public final ImageView ivRoomLock;
    public final LinearLayout llNmIdentityHost;
    public final TextView tvHostDesc;
    public final ConstraintLayout tvRoomClassify;
    public final AdjustWidthImageView ivRoomBadge;
    public final ConstraintLayout roomInfoBox;
    public final TextView tvHostName;
    public final LinearLayout tagBox;
    public final LinearLayout tagBoxLayout;
    public final TextView tvHostStatus;
    public final TextView tvPopularity;
    public final TextView tvRoomLabel;
    public final TextView tvRoomName;
    public final TextView tvRoomTag;
    /**
     * These hold the layout's three variables, matching the BR.item, BR.position and BR.viewModel
     * ids that StripRoomItemComponent.bind sets.
     */
    @Bindable
    protected StripRoomItemComponent.ViewObject item;
    @Bindable
    protected Integer position;
    @Bindable
    protected StripRoomItemComponent.ItemViewModel viewModel;

    /**
     * The views arrive already found by the concrete binding; this base only stores them.
     */
    protected ListComponentRecommendRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHostIdentity, GifImageView ivRoom, ImageView ivRoomLock, LinearLayout llNmIdentityHost, TextView tvHostDesc, ConstraintLayout tvRoomClassify, AdjustWidthImageView ivRoomBadge, ConstraintLayout roomInfoBox, TextView tvHostName, LinearLayout tagBox, LinearLayout tagBoxLayout, TextView tvHostStatus, TextView tvPopularity, TextView tvRoomLabel, TextView tvRoomName, TextView tvRoomTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHostIdentity = ivHostIdentity;
        this.ivRoom = ivRoom;
        this.ivRoomLock = ivRoomLock;
        this.llNmIdentityHost = llNmIdentityHost;
        this.tvHostDesc = tvHostDesc;
        this.tvRoomClassify = tvRoomClassify;
        this.ivRoomBadge = ivRoomBadge;
        this.roomInfoBox = roomInfoBox;
        this.tvHostName = tvHostName;
        this.tagBox = tagBox;
        this.tagBoxLayout = tagBoxLayout;
        this.tvHostStatus = tvHostStatus;
        this.tvPopularity = tvPopularity;
        this.tvRoomLabel = tvRoomLabel;
        this.tvRoomName = tvRoomName;
        this.tvRoomTag = tvRoomTag;
    }

    /**
     * Abstract; getItem returns only what the concrete setter has stored.
     */
    public abstract void setItem(StripRoomItemComponent.ViewObject item);

    public StripRoomItemComponent.ViewObject getItem() {
        return item;
    }

    public abstract void setPosition(Integer position);

    public Integer getPosition() {
        return position;
    }

    public abstract void setViewModel(StripRoomItemComponent.ItemViewModel viewModel);

    public StripRoomItemComponent.ItemViewModel getViewModel() {
        return viewModel;
    }

    public static ListComponentRecommendRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_component_recommend_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListComponentRecommendRoomBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller adds the root where it belongs.
        return inflate(inflater, null, false);
    }

    public static ListComponentRecommendRoomBinding bind(View view) {
        // view is expected to be the root of list_component_recommend_room; the result is cast to
        // this type.
        return (ListComponentRecommendRoomBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_component_recommend_room);
    }
}
