/*
 * Concrete binding for dialog_pat_banding: sViewsWithIds maps view ids to array slots, mapBindings
 * fills them from the inflated tree, and the private constructor passes them to the parent's
 * fields. With no variables, a rebind only clears the dirty flag.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.pimenton.channel.R;

public class DialogPatBandingBindingImpl extends DialogPatBandingBinding {
    /**
     * Id-to-slot table; for example tv_pat_banding_title maps to 1, so bindings[1] becomes
     * titleText.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pat_banding_title, 1);
        sViewsWithIds.put(R.id.rv_pat_relation, 2);
        sViewsWithIds.put(R.id.tv_pat_banding_cancel, 3);
        sViewsWithIds.put(R.id.tv_pat_banding_confirm, 4);
    }

    private long mDirtyFlags = -1L;

    public DialogPatBandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 5 is the root in slot 0 plus four mapped views in slots 1 to 4; the null
        // argument means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogPatBandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to fit the parent's parameters: 3 cancel, 4
        // confirm, 2 list, 1 title.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
