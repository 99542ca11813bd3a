/*
 * Wires the empty layout's views into the binding fields. The layout has no variables or
 * expressions, so each binding pass only clears the dirty flag.
 */
package com.telroren.pimenton.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.telroren.pimenton.ui.R;

public class WlLayoutCommonEmptyBindingImpl extends WlLayoutCommonEmptyBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is found by
     * its tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty_tip, 1);
        sViewsWithIds.put(R.id.btn_refresh, 2);
    }

    private long mDirtyFlags = -1L;

    public WlLayoutCommonEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses three slots: the root, the tip text and the refresh button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WlLayoutCommonEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds: 2 is the button, 0 is the root and 1 is the
        // tip.
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        // Clears the tag that mapBindings used to find the root, so the tag is free for other use.
        this.emptyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because the layout has only one thing to rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only marks the layout clean, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
