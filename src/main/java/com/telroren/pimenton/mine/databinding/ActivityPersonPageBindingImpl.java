/*
 * Concrete binding for the person page that resolves 40 view slots, wires in the included
 * charm-medal layout and keeps that child binding in step with this one. The static block lists
 * slot 2 as a layout included inside the container at slot 1, and maps 37 view ids to slots 3 to
 * 39. The public constructor fills the slot array with mapBindings, then the private one casts
 * each slot into the base constructor's positional parameters. No variables are declared, so every
 * override only forwards invalidation, pending-binding checks, the lifecycle owner and execution
 * to icCharmLevel. Dirty bit 0x1 marks a change in the child and bit 0x2 a full invalidation.
 */
package com.telroren.pimenton.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.mine.BR;
import com.telroren.pimenton.resource.R;

public class ActivityPersonPageBindingImpl extends ActivityPersonPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        // 40 is the total slot count, indices 0 to 39, and must match the count passed to
        // mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The include sits inside the view at slot 1, its binding goes to slot 2, and its layout
        // id comes from the resource module's R rather than this module's R.
        sIncludes.setIncludes(1, 
            new String[] {"wl_item_mine_charm_medal"},
            new int[] {2},
            new int[] {R.layout.wl_item_mine_charm_medal});
        // Each id maps to a fixed array index; the private constructor casts those same indices,
        // so the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.content_view, 3);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.collapsing_tool_bar, 5);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.iv_person_cover, 6);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.iv_avatar, 7);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.lottieRoomView, 8);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_user_name, 9);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_gender_age, 10);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_family_name, 11);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.iv_copy_user, 12);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.pretty_id_layout, 13);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_user_net_worth, 14);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.iv_user_level, 15);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_user_level, 16);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.ivUserWealthLevel, 17);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.ll_group_role, 18);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.iv_official, 19);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.iv_checker, 20);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.iv_role, 21);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_desc, 22);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_user_location, 23);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_focus_title, 24);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_focus_count, 25);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_fans_title, 26);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_fans_count, 27);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_pat_title, 28);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_pat_count, 29);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tv_edit, 30);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.followBut, 31);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.chatBut, 32);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tool_bar, 33);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.topic_actionbar_layout, 34);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.iv_back, 35);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.iv_report, 36);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.iv_share, 37);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.tabLayout, 38);
        sViewsWithIds.put(com.telroren.pimenton.mine.R.id.viewPager, 39);
    }

    public ActivityPersonPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 40-element array in which each view
        // sits at the index assigned above, and the included binding sits at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityPersonPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed child binding, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (com.telroren.pimenton.resource.databinding.WlItemMineCharmMedalBinding) bindings[2]
            , (com.telroren.pimenton.ui.image.GifImageView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.telroren.pimenton.biz.ui.IdNumberView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[38]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[39]
            );
        // Links the included binding to this one as local field 0, so changes in the child arrive
        // in onFieldChange.
        setContainedBinding(this.icCharmLevel);
        // Slots 0 and 1 have no id entry and no public field, so they are kept privately and their
        // binding tags are cleared once mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later bind or lookup on the same root returns this
        // instance.
        setRootTag(root);
        // Sets the full-invalidation flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so bit 0x1 is dropped; the child is invalidated
                // directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        icCharmLevel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (icCharmLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes lifecycle-aware data with the same owner as
        // this page.
        icCharmLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the only local field registered, the charm-medal binding; every other
                // id falls through and returns false.
                return onChangeIcCharmLevel((com.telroren.pimenton.resource.databinding.WlItemMineCharmMedalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcCharmLevel(com.telroren.pimenton.resource.databinding.WlItemMineCharmMedalBinding IcCharmLevel, int fieldId) {
        // Only a change to all of the child's properties (BR._all) marks bit 0x1; a
        // single-property change returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared at once, since this layout has no expressions of its own to
            // evaluate.
            mDirtyFlags = 0;
        }
        // Running the child's pending bindings now keeps the included views in step with this pass
        // instead of waiting for the child's own frame.
        androidx.databinding.ViewDataBinding.executeBindingsOn(icCharmLevel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icCharmLevel
        flag 1 (0x2L): null
    flag mapping end*/
}
