/*
 * Concrete binding for dialog_user_card_layout: a static id-to-slot table drives mapBindings, and
 * the private constructor unpacks the resulting array into the parent's fields. It then tags the
 * root and requests a first rebind. There are no variables, so rebinding only marks the binding
 * clean.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.telroren.pimenton.channel.R;

public class DialogUserCardLayoutBindingImpl extends DialogUserCardLayoutBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the parent's parameter order: name 1, number 2, operations 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_card_name, 1);
        sViewsWithIds.put(R.id.tv_card_number, 2);
        sViewsWithIds.put(R.id.ll_card_operations, 3);
    }

    private long mDirtyFlags = -1L;

    public DialogUserCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root at index 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogUserCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the clear
        // in executeBindings, whichever thread calls them.
        synchronized (this) {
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
