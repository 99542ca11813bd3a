/*
 * Concrete binding for container_tab_home_layout. It assigns each view id a fixed slot, lets
 * ViewDataBinding walk the tree and fill an array by those slots, then passes the slots to the
 * parent constructor in field order. The layout has no variables and no observed fields, so the
 * rebind cycle (invalidateAll, requestRebind, executeBindings) only sets and clears mDirtyFlags.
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
public class ContainerTabHomeLayoutBindingImpl extends ContainerTabHomeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root, so ids start at 1 and run to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_tab_recommend, 1);
        sViewsWithIds.put(R.id.iv_tab_recommend, 2);
        sViewsWithIds.put(R.id.tv_tab_recommend, 3);
        sViewsWithIds.put(R.id.cl_tab_msg, 4);
        sViewsWithIds.put(R.id.iv_tab_msg, 5);
        sViewsWithIds.put(R.id.tv_tab_msg, 6);
        sViewsWithIds.put(R.id.tvMessageRedDot, 7);
        sViewsWithIds.put(R.id.cl_tab_my, 8);
        sViewsWithIds.put(R.id.iv_tab_my, 9);
        sViewsWithIds.put(R.id.tv_tab_my, 10);
        sViewsWithIds.put(R.id.tvMineRedDot, 11);
    }

    public ContainerTabHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven ids mapped above; a new id added to the map needs
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContainerTabHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the map gave its id. For example, R.id.cl_tab_msg was put
        // at 4, so bindings[4] becomes clTabMsg, and bindings[0], the root, becomes
        // flTabContainer. The 0 tells the superclass there are no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that marked the root for the data binding library during inflation;
        // setRootTag then stores this binding on the root so it can be found from the view.
        this.flTabContainer.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; this layout uses only one bit.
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
        // The layout declares no variables, so every id is reported as handled and the value is
        // not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs binding; clearing the flags makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
