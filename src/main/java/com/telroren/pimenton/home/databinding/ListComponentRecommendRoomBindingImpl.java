/*
 * Binds one recommended-room row by copying text, colours, visibility, styles and image URLs from
 * the item's per-view params onto the row's views. Each setter marks one bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the groups they select. Only an item change or a full invalidation redraws views.
 * Position and viewModel are read when the root row is clicked and are then passed to the view
 * model's onItemClick.
 */
package com.telroren.pimenton.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ListComponentRecommendRoomBindingImpl extends ListComponentRecommendRoomBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings gets nothing to resolve for
     * them.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps android ids to slots in the bindings array for views found by id rather than by tag;
     * slots 15 to 17 are the last three of the 18 that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.room_info_box, 15);
        sViewsWithIds.put(R.id.tag_box, 16);
        sViewsWithIds.put(R.id.ll_nm_identity_host, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView ivAvatarBadge;
    /**
     * One listener with source id 1 that routes clicks back to onCallbackClick; it is attached to
     * the root only during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ListComponentRecommendRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 18 slots (0 to 17), which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, sViewsWithIds));
    }
    private ListComponentRecommendRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views at fixed slot indices to the superclass with 0 observable local fields,
        // so onFieldChange has nothing to track; slot 0 (root) and slot 2 (avatar badge) are kept
        // in this class instead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.telroren.pimenton.ui.image.GifImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.telroren.pimenton.ui.widgets.AdjustWidthImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Resets the tag of each bound view to null once it has been captured from the bindings
        // array.
        this.ivRoom.setTag(null);
        this.ivRoomLock.setTag(null);
        this.ivHostIdentity.setTag(null);
        this.tvPopularity.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivAvatarBadge = (android.widget.ImageView) bindings[2];
        this.ivAvatarBadge.setTag(null);
        this.tagBox.setTag(null);
        this.tvRoomClassify.setTag(null);
        this.tvRoomTag.setTag(null);
        this.ivRoomBadge.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvHostName.setTag(null);
        this.tvHostDesc.setTag(null);
        this.tvHostStatus.setTag(null);
        this.tvRoomLabel.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding.
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Schedules the first bind; flag 0x8 makes it redraw every item view and run the one-time
        // setup.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of ORing bits in; 0x8 is inside the 0x9 mask, so the
     * next bind still redraws every item view and also repeats the one-time setup.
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
     * Dispatches by BR id; a known id given a value of the wrong type throws ClassCastException at
     * the cast, and an unknown id returns false and leaves state untouched.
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
     * Stores the item, marks bit 0x1, notifies observers of BR.item and requests a rebind; the
     * views change only when executeBindings runs.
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
     * Marks bit 0x2, which no view-update block tests, so the new position only matters at the
     * next click.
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
     * Marks bit 0x4, which no view-update block tests either; the view model is used only by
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
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after construction and setItem the flags are 0x8|0x1 = 0x9, so both blocks run; a
     * later setPosition alone leaves 0x2, which matches neither 0x9 nor 0x8, so no view is
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a setter that runs during the bind
        // re-marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value below comes from the same item even if setItem
        // runs meanwhile.
        StripRoomItemComponent.ViewObject item = this.item;
        // These defaults remain when item or a params object is null: visibility 0 (View.VISIBLE),
        // colour 0, style 0, and null text and URLs.
        java.lang.String tagIconUrl = null;
        int tagIconVisibility = 0;
        java.lang.CharSequence tagText = null;
        int tagColor = 0;
        int tagVisibility = 0;
        int tagStyle = 0;
        java.lang.String iconUrl = null;
        int labelStyle = 0;
        int labelVisibility = 0;
        int labelColor = 0;
        java.lang.CharSequence labelText = null;
        int hostNameVisibility = 0;
        java.lang.CharSequence hostNameText = null;
        int hostIdentityPlaceholder = 0;
        int hostIdentityVisibility = 0;
        java.lang.String hostIdentityUrl = null;
        java.lang.CharSequence roomNameText = null;
        java.lang.CharSequence classifyText = null;
        int lockVisibility = 0;
        java.lang.String coverUrl = null;
        int coverPlaceholder = 0;
        int popularityVisibility = 0;
        java.lang.CharSequence popularityText = null;
        java.lang.String userIdString = null;

        // Values are derived only when the item changed (0x1) or on a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewParams tagIconParams = null;
            TextViewParams tagParams = null;
            ImageViewParams iconParams = null;
            TextViewParams labelParams = null;
            TextViewParams hostNameParams = null;
            ImageViewParams hostIdentityParams = null;
            TextViewParams roomNameParams = null;
            TextViewParams classifyParams = null;
            TextViewParams userIdParams = null;
            BaseViewParams lockParams = null;
            ImageViewParams coverParams = null;
            TextViewParams popularityParams = null;
            java.lang.CharSequence userIdText = null;

            // A null item leaves every params object null, so each view falls back to the defaults
            // above.
            if (item != null) {
                tagIconParams = item.getTagIconParams();
                tagParams = item.getTagParams();
                iconParams = item.getIconParams();
                labelParams = item.getLabelParams();
                hostNameParams = item.getHostNameParams();
                hostIdentityParams = item.getHostIdentityParams();
                roomNameParams = item.getRoomNameParams();
                classifyParams = item.getClassifyParams();
                userIdParams = item.getUserIdParams();
                lockParams = item.getLockParams();
                coverParams = item.getCoverParams();
                popularityParams = item.getPopularityParams();
            }

            if (tagIconParams != null) {
                tagIconUrl = tagIconParams.url;
                tagIconVisibility = tagIconParams.visibility;
            }
            if (tagParams != null) {
                tagText = tagParams.text;
                tagColor = tagParams.textColor;
                tagVisibility = tagParams.visibility;
                tagStyle = tagParams.style;
            }
            if (iconParams != null) {
                iconUrl = iconParams.url;
            }
            if (labelParams != null) {
                labelStyle = labelParams.style;
                labelVisibility = labelParams.visibility;
                labelColor = labelParams.textColor;
                labelText = labelParams.text;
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
                classifyText = classifyParams.text;
            }
            if (userIdParams != null) {
                userIdText = userIdParams.text;
            }
            if (lockParams != null) {
                lockVisibility = lockParams.visibility;
            }
            if (coverParams != null) {
                coverUrl = coverParams.url;
                coverPlaceholder = coverParams.placeholder;
            }
            if (popularityParams != null) {
                popularityVisibility = popularityParams.visibility;
                popularityText = popularityParams.text;
            }

                // Formats the user-id text into the prefix string using tvHostName's resources;
                // this runs on each item pass, with userIdText null whenever item or its user-id
                // params are null.
                userIdString = this.tvHostName.getResources().getString(R.string.string_user_Id_prefix, userIdText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // ivRoom gets the icon URL with radius 1.0 and placeholder 0, while ivRoomLock gets
            // the cover URL with radius 14.0 and the cover placeholder.
            ImageBindingAdapter.loadRoundedImage(this.ivRoom, iconUrl, 1.0F, 0);
            ImageBindingAdapter.loadRoundedImage(this.ivRoomLock, coverUrl, 14.0F, coverPlaceholder);
            this.ivHostIdentity.setVisibility(hostIdentityVisibility);
            ImageBindingAdapter.loadImage(this.ivHostIdentity, hostIdentityUrl, hostIdentityPlaceholder);
            // Views take values from the params exactly as paired here: tvPopularity shows the
            // host-name params, tvRoomTag the popularity params, tvRoomName the classify text and
            // tvHostDesc the room-name text. Changing a view or a params source requires updating
            // its pairing here as well.
            TextViewBindingAdapter.setText(this.tvPopularity, hostNameText);
            this.tvPopularity.setVisibility(hostNameVisibility);
            // The avatar badge's visibility follows the lock params.
            this.ivAvatarBadge.setVisibility(lockVisibility);
            // tagBox and tvRoomClassify share the tag-icon visibility, and the tag-icon URL
            // becomes tvRoomClassify's background.
            this.tagBox.setVisibility(tagIconVisibility);
            this.tvRoomClassify.setVisibility(tagIconVisibility);
            ImageBindingAdapter.loadBackground(this.tvRoomClassify, tagIconUrl);
            TextViewBindingAdapter.setText(this.tvRoomTag, popularityText);
            this.tvRoomTag.setVisibility(popularityVisibility);
            // ivRoomBadge is driven by the label params' visibility and style, while the label
            // text and colour go to tvHostStatus.
            this.ivRoomBadge.setVisibility(labelVisibility);
            ImageBindingAdapter.setViewStyle(this.ivRoomBadge, labelStyle);
            TextViewBindingAdapter.setText(this.tvRoomName, classifyText);
            TextViewBindingAdapter.setText(this.tvHostName, userIdString);
            TextViewBindingAdapter.setText(this.tvHostDesc, roomNameText);
            TextViewBindingAdapter.setText(this.tvHostStatus, labelText);
            this.tvHostStatus.setTextColor(labelColor);
            // The tag params set tvRoomLabel's colour, visibility and style before its content is
            // set.
            this.tvRoomLabel.setTextColor(tagColor);
            this.tvRoomLabel.setVisibility(tagVisibility);
            ImageBindingAdapter.setTextStyle(this.tvRoomLabel, tagStyle);
            ImageBindingAdapter.setTextContent(this.tvRoomLabel, tagText);
        }
        // Runs only after a full invalidation (constructor or invalidateAll) and never after a
        // variable setter alone.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            // Sets corner radius 14 on the avatar badge as part of the one-time setup.
            DetailBindingAdaptersKt.setRoundCorner(this.ivAvatarBadge, 14);
        }
    }
    // callback impls
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // Fields are read at click time, so a position or view model set after the last bind is
        // the one passed on, even if no rebind has run since.
        StripRoomItemComponent.ViewObject item = this.item;
        Integer position = this.position;
        // The view model is used through its ItemClickListener type; when it is null the click
        // does nothing, and sourceId is not consulted because only one listener exists.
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
