/*
 * Maps the item layout's views and writes a ClanRoomManageFilterItem's values into them. The
 * constructor collects 23 views into an array, gives the named ones to the superclass and keeps
 * the unnamed ones in mboundView fields. It then calls invalidateAll. Two dirty bits are guarded
 * by synchronized(this): setFilterItem sets 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears both bits. It rewrites texts, images and visibility when either bit is set, and
 * applies fixed corner and shape styling only when bit 0x2 is set.
 */
package com.taltetra.voice.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltetra.voice.family.BR;
import com.taltetra.voice.family.R;

public class FamilyRoomManageItemBindingImpl extends FamilyRoomManageItemBinding {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps nine view ids to slots 14 to 22 of the bindings array, so mapBindings finds those views
     * by id. The other slots are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.roomTag, 14);
        sViewsWithIds.put(R.id.collectTag, 15);
        sViewsWithIds.put(R.id.tagLayout, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.weekHint, 20);
        sViewsWithIds.put(R.id.dayHint, 21);
        sViewsWithIds.put(R.id.hourHint, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FamilyRoomManageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 23 because the indices run from 0 to 22. It must cover the highest
        // slot used, which is 22 for hourHint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FamilyRoomManageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed here, which matches onFieldChange
        // always returning false. Each bindings index must line up with the superclass parameter
        // order. For example, slot 15 is registered for R.id.collectTag and becomes collectTag.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views, so the tags do not remain on
        // the views.
        this.collectText.setTag(null);
        this.dayMoney.setTag(null);
        this.hourText.setTag(null);
        this.roomCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.roomName.setTag(null);
        this.roomNumber.setTag(null);
        this.todayMoney.setTag(null);
        this.weekMoney.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so both the styling block and the item block run
        // once. Because mFilterItem is still null, that first pass writes null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them, so a pending 0x1 is dropped. That
                // is harmless, because 0x2 also passes the 0x3 test and the item values are still
                // rebound.
                mDirtyFlags = 0x2L;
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
        if (BR.filterItem == variableId) {
            setFilterItem((com.telroren.pimenton.oldbean.familyBean.ClanRoomManageFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable com.telroren.pimenton.oldbean.familyBean.ClanRoomManageFilterItem FilterItem) {
        // The field is set before the flag. A pass that reads the flag therefore sees the new
        // item, and notifyPropertyChanged informs any listeners before the rebind is queued.
        this.mFilterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a setFilterItem call made
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. With a null item, each text is therefore set to
        // null and the online frame gets false.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFilterItemRoomName = null;
        java.lang.String filterItemFollowUserCount = null;
        java.lang.String filterItemTodayFlow = null;
        java.lang.String filterItemYesterDayLiveTime = null;
        java.lang.String filterItemLastDayFlow = null;
        java.lang.String filterItemBackgroundUrl = null;
        com.telroren.pimenton.oldbean.familyBean.Label filterItemLabel = null;
        com.telroren.pimenton.oldbean.familyBean.ClanRoomManageFilterItem filterItem = mFilterItem;
        java.lang.String filterItemLabelLabelName = null;
        java.lang.String filterItemLastOnLineTime = null;
        java.lang.String filterItemRoomTypeName = null;
        java.lang.String filterItemLastWeekFlow = null;
        java.lang.String filterItemRoomNumber = null;
        boolean filterItemOnline = false;
        com.telroren.pimenton.oldbean.familyBean.RoomLevel filterItemRoomLevel = null;

        // The mask 0x3 matches either bit. A new item (0x1) and a full invalidation (0x2) both
        // reread the item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (filterItem != null) {
                    // read filterItem.roomName
                    androidxDatabindingViewDataBindingSafeUnboxFilterItemRoomName = filterItem.getRoomName();
                    // read filterItem.followUserCount
                    filterItemFollowUserCount = filterItem.getFollowUserCount();
                    // read filterItem.todayFlow
                    filterItemTodayFlow = filterItem.getTodayFlow();
                    // read filterItem.yesterDayLiveTime
                    filterItemYesterDayLiveTime = filterItem.getYesterDayLiveTime();
                    // read filterItem.lastDayFlow
                    filterItemLastDayFlow = filterItem.getLastDayFlow();
                    // read filterItem.backgroundUrl
                    filterItemBackgroundUrl = filterItem.getBackgroundUrl();
                    // read filterItem.label
                    filterItemLabel = filterItem.getLabel();
                    // read filterItem.lastOnLineTime
                    filterItemLastOnLineTime = filterItem.getLastOnLineTime();
                    // read filterItem.roomTypeName
                    filterItemRoomTypeName = filterItem.getRoomTypeName();
                    // read filterItem.lastWeekFlow
                    filterItemLastWeekFlow = filterItem.getLastWeekFlow();
                    // read filterItem.online
                    filterItemOnline = filterItem.isOnline();
                    // read filterItem.roomNumber
                    filterItemRoomNumber = filterItem.getRoomNumber();
                    // read filterItem.roomLevel
                    filterItemRoomLevel = filterItem.getRoomLevel();
                }


                // When the label is null, labelName stays null, so the label text is cleared and
                // hidden below.
                if (filterItemLabel != null) {
                    // read filterItem.label.labelName
                    filterItemLabelLabelName = filterItemLabel.getLabelName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectText, filterItemFollowUserCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayMoney, filterItemLastDayFlow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourText, filterItemYesterDayLiveTime);
            // The cover image is loaded from backgroundUrl along with fixed arguments that include
            // a default mipmap. The room level is passed to the family-specific adapter.
            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.loadImage(this.roomCover, filterItemBackgroundUrl, 0.0f, com.taltetra.voice.family.R.mipmap.ic_list_room_cover_default);
            com.taltetra.voice.family.binding.FamilyBindingAdapters.setRoomLevel(this.mboundView10, filterItemRoomLevel);
            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.setVisible(this.mboundView2, filterItemOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, filterItemLastOnLineTime);
            // hideIfEmpty runs after setText on the same string. In this way, the view for the
            // last online time, and below it the label view, depend on whether that value is
            // empty.
            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.hideIfEmpty(this.mboundView4, filterItemLastOnLineTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, filterItemRoomTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, filterItemLabelLabelName);
            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.hideIfEmpty(this.mboundView8, filterItemLabelLabelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomName, androidxDatabindingViewDataBindingSafeUnboxFilterItemRoomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNumber, filterItemRoomNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayMoney, filterItemTodayFlow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekMoney, filterItemLastWeekFlow);
        }
        // Bit 0x2 is set only by invalidateAll. For example, setFilterItem alone leaves 0x1, and
        // 0x1 & 0x2 is 0, so the radius 9 and the shape background are not applied again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.setCornerRadius(this.roomCover, 9);
            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.setCornerRadius(this.mboundView0, 9);
            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.setShapeBackground(this.mboundView8, null, 0.0f, 2.0f, 0.0f, 8.0f, "#282828", null, null);
        }
    }
}
