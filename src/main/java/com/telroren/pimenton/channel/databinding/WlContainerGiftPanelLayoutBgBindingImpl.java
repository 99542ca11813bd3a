/*
 * Fills the gift panel binding from an inflated view tree. A static table assigns 14 slots, the
 * private constructor casts them into the parent's fields, and the single included user-list
 * binding is registered as a child. The binding has no expressions of its own, so it only keeps
 * two dirty bits: 0x1 for a user-list change and 0x2 for a full invalidate. executeBindings clears
 * both bits, then runs the child's bindings.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.channel.BR;

public class WlContainerGiftPanelLayoutBgBindingImpl extends WlContainerGiftPanelLayoutBgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the gift content ConstraintLayout, holds the included user list, whose binding
        // lands in slot 2. The size 14 is the highest slot in use, 13, plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"wl_container_gift_user_list_bg"},
            new int[] {2},
            new int[] {com.telroren.pimenton.channel.R.layout.wl_container_gift_user_list_bg});
        // Views with ids take slots 3 to 13. Slots 0 and 1 are not in this map, and the
        // constructor resets those two views' tags to null after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.flGiftDescContainer, 3);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.fl_gift_count_container, 4);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.btnBack, 5);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.giftTabsScroller, 6);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.llGiftTabs, 7);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.llGiftTabContainer, 8);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tabContainer, 9);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.flGiftDetailContainer, 10);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.balanceText, 11);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_clear_gift, 12);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tvEffectiveDay, 13);
    }

    public WlContainerGiftPanelLayoutBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the parent is the local field count for the single child binding, matching
     * case 0 in onFieldChange. Slot 0, the root, becomes flGiftContainer and slot 1 becomes
     * flGiftContent.
     */
    private WlContainerGiftPanelLayoutBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.telroren.pimenton.channel.container.gift.views.GiftCountListContainer) bindings[4]
            , (com.telroren.pimenton.channel.container.gift.views.TopGiftDescContainer) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (com.telroren.pimenton.channel.databinding.WlContainerGiftUserListBgBinding) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.flGiftContainer.setTag(null);
        this.flGiftContent.setTag(null);
        // Registering the user list as contained routes its rebind requests through this binding.
        setContainedBinding(this.flGiftUserList);
        // setRootTag records this binding on the root view, and invalidateAll schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        flGiftUserList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flGiftUserList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flGiftUserList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserListChanged((com.telroren.pimenton.channel.databinding.WlContainerGiftUserListBgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change ORs in 0x1, so a mask of 0 becomes 0x1 and a mask of 0x2 becomes 0x3. Any
     * narrower field change returns false.
     */
    private boolean onUserListChanged(com.telroren.pimenton.channel.databinding.WlContainerGiftUserListBgBinding UserList, int fieldId) {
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(flGiftUserList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flGiftUserList
        flag 1 (0x2L): null
    flag mapping end*/
}
