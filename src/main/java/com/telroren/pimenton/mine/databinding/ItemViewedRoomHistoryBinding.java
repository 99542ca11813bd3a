/*
 * Holds the views of item_viewed_room_history and the two values bound into it: a
 * HistoryRoomItemComponent.ViewObject as item and an ItemViewModel as viewModel. The abstract
 * setters store these values for the layout's expressions. They are implemented by the concrete
 * binding that DataBinderMapperImpl builds for this layout's tag. inflate and bind both resolve
 * through the default binding component.
 */
package com.telroren.pimenton.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.telroren.pimenton.mine.R;
import com.telroren.pimenton.mine.listframe.component.HistoryRoomItemComponent;

public abstract class ItemViewedRoomHistoryBinding extends ViewDataBinding {
    public final ImageView roomCoverImage;
    public final ImageView statusIcon;
    public final RelativeLayout statusLayout;
    public final LottieAnimationView statusAnimation;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Bound as Item (BR id 24) and read back through getItem.
     */
    @Bindable
    protected HistoryRoomItemComponent.ViewObject mItem;
    /**
     * Bound as ViewModel (BR id 25).
     */
    @Bindable
    protected HistoryRoomItemComponent.ItemViewModel mViewModel;

    /**
     * Takes the views already found in the root; _localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected ItemViewedRoomHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView roomCoverImage, ImageView statusIcon, RelativeLayout statusLayout, LottieAnimationView statusAnimation, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomCoverImage = roomCoverImage;
        this.statusIcon = statusIcon;
        this.statusLayout = statusLayout;
        this.statusAnimation = statusAnimation;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setItem(HistoryRoomItemComponent.ViewObject item);

    public HistoryRoomItemComponent.ViewObject getItem() {
        return mItem;
    }

    public abstract void setViewModel(HistoryRoomItemComponent.ItemViewModel viewModel);

    public HistoryRoomItemComponent.ItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates through the default component. With attachToRoot false, root only supplies layout
     * params.
     */
    public static ItemViewedRoomHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_viewed_room_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewedRoomHistoryBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ItemViewedRoomHistoryBinding bind(View view) {
        // The view must be this layout's root and carry its tag; the mapper throws on a missing or
        // different tag.
        return (ItemViewedRoomHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_viewed_room_history);
    }
}
