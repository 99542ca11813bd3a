/*
 * Concrete binding for fragment_live_list. It gives twenty-five view ids fixed slots, has
 * ViewDataBinding fill an array by those slots, and hands each slot to the parent constructor. The
 * layout has no variables or observed fields, so after construction the binding holds view
 * references and only tracks whether a rebind is pending.
 */
package com.telroren.pimenton.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;

@SuppressWarnings("unchecked")
public class FragmentLiveListBindingImpl extends FragmentLiveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.cl_top_bar, 3);
        sViewsWithIds.put(R.id.tv_app_name, 4);
        sViewsWithIds.put(R.id.iv_rank, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.scroll_header, 8);
        sViewsWithIds.put(R.id.ll_room_type, 9);
        sViewsWithIds.put(R.id.entry_friend, 10);
        sViewsWithIds.put(R.id.icon_friend, 11);
        sViewsWithIds.put(R.id.entry_bar, 12);
        sViewsWithIds.put(R.id.icon_bar, 13);
        sViewsWithIds.put(R.id.entry_ktv, 14);
        sViewsWithIds.put(R.id.icon_ktv, 15);
        sViewsWithIds.put(R.id.entry_my_room, 16);
        sViewsWithIds.put(R.id.icon_my_room, 17);
        sViewsWithIds.put(R.id.entry_rank, 18);
        sViewsWithIds.put(R.id.icon_rank, 19);
        sViewsWithIds.put(R.id.entry_couple, 20);
        sViewsWithIds.put(R.id.icon_couple, 21);
        sViewsWithIds.put(R.id.home_banner, 22);
        sViewsWithIds.put(R.id.cl_tab_layout, 23);
        sViewsWithIds.put(R.id.tabLayout, 24);
        sViewsWithIds.put(R.id.viewPager, 25);
    }

    public FragmentLiveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the twenty-five mapped ids; changing the map without changing
        // this count would give mapBindings an array of the wrong size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentLiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the map gave its id, in the parent's parameter order. For
        // example, R.id.app_bar was put at 7, so bindings[7] becomes appBar, and bindings[0], the
        // root, becomes flListContainer. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (com.youth.banner.Banner) bindings[22]
            , (pl.droidsonroids.gif.GifImageView) bindings[13]
            , (pl.droidsonroids.gif.GifImageView) bindings[21]
            , (pl.droidsonroids.gif.GifImageView) bindings[11]
            , (pl.droidsonroids.gif.GifImageView) bindings[15]
            , (pl.droidsonroids.gif.GifImageView) bindings[17]
            , (pl.droidsonroids.gif.GifImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            );
        // Clears the layout marker tag from the root, then setRootTag stores this binding on the
        // root so it can be looked up from the view later.
        this.flListContainer.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the scheduled executeBindings sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; hasPendingBindings reports any nonzero value as
                // pending.
                mDirtyFlags = 0x1L;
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
        // There are no variables, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flags is the whole rebind and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
