/*
 * Binds one history-room list item: it copies fields of a HistoryRoomItemComponent.ViewObject onto
 * a cover image, title, subtitle and three status views, and sends clicks on one container to the
 * item view model. setItem and setViewModel store their value, set dirty bit 0x1 or 0x2 and
 * request a rebind. executeBindings takes and clears the flags under a lock, updates the views
 * when the item bit or the full-invalidation bit 0x4 is set, and attaches the click listener only
 * on full invalidation. With no id table and no includes, mapBindings fills all 9 slots from the
 * views' binding tags.
 */
package com.telroren.pimenton.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gjwh.voice.listframe.binding.ImageBindingAdapter;
import com.gjwh.voice.listframe.binding.VisibilityBindingAdapter;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.mine.BR;
import com.telroren.pimenton.mine.R;
import com.telroren.pimenton.mine.generated.callback.OnClickListener;
import com.telroren.pimenton.mine.listframe.component.HistoryRoomItemComponent;

public class ItemViewedRoomHistoryBindingImpl extends ItemViewedRoomHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Single click listener with source id 1; the OnClickListener wrapper calls back into
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        // With no includes and no id table, only views carrying binding tags are captured in the
        // slot array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemViewedRoomHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemViewedRoomHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags have served their purpose once mapBindings has placed each view, so each is
        // cleared.
        this.roomCoverImage.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.statusLayout.setTag(null);
        this.statusAnimation.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit 0x4; executeBindings treats it as covering item updates
                // too, since the 0x5 mask includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than Item and ViewModel return false; a value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.Item == variableId) {
            setItem((HistoryRoomItemComponent.ViewObject) variable);
        }
        else if (BR.ViewModel == variableId) {
            setViewModel((HistoryRoomItemComponent.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HistoryRoomItemComponent.ViewObject Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh every item-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HistoryRoomItemComponent.ItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view update tests bit 0x2, so a new view model shows up only at the next click,
            // when the callback reads mViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setter called during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomCoverUrl = null;
        BaseViewParams rootParams = null;
        TextViewParams titleParams = null;
        java.lang.CharSequence titleTextValue = null;
        ImageViewParams imageParams = null;
        int statusVisibility = 0;
        TextViewParams subtitleParams = null;
        int roomCoverPlaceholder = 0;
        java.lang.CharSequence subtitleTextValue = null;
        HistoryRoomItemComponent.ViewObject item = mItem;

        // Mask 0x5 is item bit 0x1 plus full bit 0x4; after only setItem the flags are 0x1, 0x1 &
        // 0x5 is nonzero, so the views refresh but the listener block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                roomCoverPlaceholder = R.mipmap.ic_list_room_cover_default;

                // A null item leaves every value null and the visibility at 0, so the title and
                // subtitle are cleared and the cover shows the placeholder.
                if (item != null) {
                    rootParams = item.root;
                    titleParams = item.title;
                    subtitleParams = item.subtitle;
                    imageParams = item.image;
                }

                if (rootParams != null) {
                    // When rootParams is null the visibility stays 0, which is View.VISIBLE, so
                    // the status views show.
                    statusVisibility = rootParams.visibility;
                }
                if (titleParams != null) {
                    titleTextValue = titleParams.text;
                }
                if (subtitleParams != null) {
                    subtitleTextValue = subtitleParams.text;
                }
                if (imageParams != null) {
                    roomCoverUrl = imageParams.url;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the cover with a 12.0f corner radius and falls back to the default room-cover
            // mipmap.
            ImageBindingAdapter.loadRoundedImage(this.roomCoverImage, roomCoverUrl, 12.0f, roomCoverPlaceholder);
            // The one root visibility value drives all three status views, so they are always
            // shown or hidden together.
            this.statusIcon.setVisibility(statusVisibility);
            this.statusLayout.setVisibility(statusVisibility);
            VisibilityBindingAdapter.setLottieVisibility(this.statusAnimation, statusVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        HistoryRoomItemComponent.ViewObject item = mItem;
        com.telroren.listframe.component.BaseItemViewModel<HistoryRoomItemComponent.ViewObject> viewModel = mViewModel;
        boolean viewModelNotNull = false;

        // A null view model makes the click a no-op; position is always passed as 0, not the
        // item's adapter position.
        viewModelNotNull = ((viewModel) != (null));
        if (viewModelNotNull) {
            viewModel.onItemClick(callbackArg_0, item, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
