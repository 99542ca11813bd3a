/*
 * Binds the title-bar layout, which has no variables. The constructor finds the back icon, the
 * title text and the content frame by id and passes them to the base binding. A rebind only clears
 * the dirty flag, because there is nothing to copy into the views.
 */
package com.telroren.pimenton.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.telroren.pimenton.mvvm.R;

public class ActivityAbsBarBindingImpl extends ActivityAbsBarBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values 1 to 3 are slots in the array that mapBindings fills. Slot 0 is kept for the
        // root view.
        sViewsWithIds.put(R.id.iv_bar_back, 1);
        sViewsWithIds.put(R.id.tv_bar_title, 2);
        sViewsWithIds.put(R.id.fl_bar_content, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityAbsBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityAbsBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the index map: 1 is the back icon, 3 the content frame and 2 the
        // title. The 0 is the count of observed fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[3], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind, and hasPendingBindings reports it until
            // executeBindings resets the flag to 0.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
