/*
 * Binds one strip-room row by copying the item's cover, lock, host-identity, host-name,
 * popularity, classify, room-name and tag params onto the row's views. Each setter marks one bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings takes and clears the
 * bits and redraws views only when the item changed or on a full invalidation. Position and view
 * model update no views; a click on the ConstraintLayout root passes the current item and position
 * to the view model's onItemClick.
 */
package com.telroren.pimenton.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gjwh.voice.listframe.binding.ImageBindingAdapter;
import com.telroren.listframe.component.ItemClickListener;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.home.BR;
import com.telroren.pimenton.home.R;
import com.telroren.pimenton.home.component.StripRoomItemComponent;
import com.telroren.pimenton.home.generated.callback.OnClickListener;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

public class ListComponentStripRoomBindingImpl extends ListComponentStripRoomBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * tag_box is found by id rather than by tag and lands in slot 9, the last of the 10 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tag_box, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout clRoot;
    /**
     * One listener with source id 1 that calls back into onCallbackClick; it is attached to clRoot
     * during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ListComponentStripRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 10 slots (0 to 9), which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }
    private ListComponentStripRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views at fixed slot indices to the superclass with 0 observable local fields;
        // slot 0, the root layout, is kept here as clRoot.
        super(bindingComponent, root, 0
            , (com.telroren.pimenton.ui.image.GifImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tag of each bound view to null once it has been captured from the bindings
        // array.
        this.ivRoom.setTag(null);
        this.ivRoomLock.setTag(null);
        this.ivHostIdentity.setTag(null);
        this.tvHostName.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvPopularity.setTag(null);
        this.tvRoomClassify.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvRoomTag.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding.
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Schedules the first bind with flag 0x8, so every item view is drawn and the click and
        // corner setup runs once.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of ORing bits in; because 0x8 is inside the 0x9 mask,
     * the next bind redraws every item view and repeats the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any recorded change has not yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id; a value of the wrong type for a known id throws at the cast, and an
     * unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((StripRoomItemComponent.ViewObject) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StripRoomItemComponent.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1 and requests a rebind; views update only when executeBindings
     * runs.
     */
    @Override
    public void setItem(@Nullable StripRoomItemComponent.ViewObject Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested by a view-update block, so the position is only used when the row is
     * clicked.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is likewise untested by the view updates; the view model matters only in
     * onCallbackClick.
     */
    @Override
    public void setViewModel(@Nullable StripRoomItemComponent.ItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after construction and setItem the flags are 0x9, so both blocks run; setViewModel
     * alone later leaves 0x4, and 0x4 & 0x9 and 0x4 & 0x8 are both 0, so nothing is redrawn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a concurrent setter's bit for the next pass
        // instead of dropping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all values below come from one item even if setItem runs during the bind.
        StripRoomItemComponent.ViewObject item = this.item;
        // These defaults remain when item or a params object is null: visibility 0 (View.VISIBLE),
        // colour 0, style 0, and null text and URLs.
        int lockVisibility = 0;
        java.lang.String coverUrl = null;
        int coverPlaceholder = 0;
        int tagVisibility = 0;
        java.lang.CharSequence tagText = null;
        int tagColor = 0;
        int tagStyle = 0;
        int popularityVisibility = 0;
        java.lang.CharSequence popularityText = null;
        int hostNameVisibility = 0;
        java.lang.CharSequence hostNameText = null;
        int hostIdentityPlaceholder = 0;
        int hostIdentityVisibility = 0;
        java.lang.String hostIdentityUrl = null;
        java.lang.CharSequence roomNameText = null;
        int classifyVisibility = 0;
        java.lang.CharSequence classifyText = null;

        // Values are derived only when the item changed (0x1) or on a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            BaseViewParams lockParams = null;
            ImageViewParams coverParams = null;
            TextViewParams tagParams = null;
            TextViewParams popularityParams = null;
            TextViewParams hostNameParams = null;
            ImageViewParams hostIdentityParams = null;
            TextViewParams roomNameParams = null;
            TextViewParams classifyParams = null;

            // A null item leaves every params object null, so every view gets the defaults above.
            if (item != null) {
                lockParams = item.getLockParams();
                coverParams = item.getCoverParams();
                tagParams = item.getTagParams();
                popularityParams = item.getPopularityParams();
                hostNameParams = item.getHostNameParams();
                hostIdentityParams = item.getHostIdentityParams();
                roomNameParams = item.getRoomNameParams();
                classifyParams = item.getClassifyParams();
            }

            if (lockParams != null) {
                lockVisibility = lockParams.visibility;
            }
            if (coverParams != null) {
                coverUrl = coverParams.url;
                coverPlaceholder = coverParams.placeholder;
            }
            if (tagParams != null) {
                tagVisibility = tagParams.visibility;
                tagText = tagParams.text;
                tagColor = tagParams.textColor;
                tagStyle = tagParams.style;
            }
            if (popularityParams != null) {
                popularityVisibility = popularityParams.visibility;
                popularityText = popularityParams.text;
            }
            if (hostNameParams != null) {
                hostNameVisibility = hostNameParams.visibility;
                hostNameText = hostNameParams.text;
            }
            if (hostIdentityParams != null) {
                hostIdentityPlaceholder = hostIdentityParams.placeholder;
                hostIdentityVisibility = hostIdentityParams.visibility;
                hostIdentityUrl = hostIdentityParams.url;
            }
            if (roomNameParams != null) {
                roomNameText = roomNameParams.text;
            }
            if (classifyParams != null) {
                classifyVisibility = classifyParams.visibility;
                classifyText = classifyParams.text;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // ivRoom shows the cover URL with corner radius 12.0 and the cover placeholder, while
            // ivRoomLock is only shown or hidden by the lock params.
            ImageBindingAdapter.loadRoundedImage(this.ivRoom, coverUrl, 12.0F, coverPlaceholder);
            this.ivRoomLock.setVisibility(lockVisibility);
            this.ivHostIdentity.setVisibility(hostIdentityVisibility);
            ImageBindingAdapter.loadImage(this.ivHostIdentity, hostIdentityUrl, hostIdentityPlaceholder);
            // tvHostName and tvPopularity each take text and visibility from their own params.
            TextViewBindingAdapter.setText(this.tvHostName, hostNameText);
            this.tvHostName.setVisibility(hostNameVisibility);
            TextViewBindingAdapter.setText(this.tvPopularity, popularityText);
            this.tvPopularity.setVisibility(popularityVisibility);
            TextViewBindingAdapter.setText(this.tvRoomClassify, classifyText);
            this.tvRoomClassify.setVisibility(classifyVisibility);
            // The room name sets only text; its visibility is not changed here.
            TextViewBindingAdapter.setText(this.tvRoomName, roomNameText);
            // The tag params set tvRoomTag's colour, visibility and style before its content is
            // set.
            this.tvRoomTag.setTextColor(tagColor);
            this.tvRoomTag.setVisibility(tagVisibility);
            ImageBindingAdapter.setTextStyle(this.tvRoomTag, tagStyle);
            ImageBindingAdapter.setTextContent(this.tvRoomTag, tagText);
        }
        // Runs only after a full invalidation and never after a variable setter alone.
        if ((dirtyFlags & 0x8L) != 0) {
            // Sets corner radius 12 on ivRoomLock as part of the one-time setup.
            DetailBindingAdaptersKt.setRoundCorner(this.ivRoomLock, 12);
            this.clRoot.setOnClickListener(this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // Fields are read at click time, so values set after the last bind are the ones passed on.
        StripRoomItemComponent.ViewObject item = this.item;
        Integer position = this.position;
        // The view model is used through its ItemClickListener type; a null view model makes the
        // click do nothing, and sourceId is not checked because only one listener exists.
        ItemClickListener viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onItemClick(callbackArg_0, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
