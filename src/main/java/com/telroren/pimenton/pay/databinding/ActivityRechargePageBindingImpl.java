/*
 * Concrete binding for the recharge page. It finds all ten id'd views in one pass over the
 * hierarchy and passes them to the base constructor by slot number. The binding holds no variables
 * or expressions, so a binding pass only clears the dirty flag. Thread safety around that flag
 * comes from synchronizing on the binding itself.
 */
package com.telroren.pimenton.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.pimenton.pay.R;

public class ActivityRechargePageBindingImpl extends ActivityRechargePageBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance, 1);
        sViewsWithIds.put(R.id.tv_record, 2);
        sViewsWithIds.put(R.id.rv_price, 3);
        sViewsWithIds.put(R.id.ll_ali_channel, 4);
        sViewsWithIds.put(R.id.iv_ali_indicator, 5);
        sViewsWithIds.put(R.id.ll_wx_channel, 6);
        sViewsWithIds.put(R.id.iv_wx_indicator, 7);
        sViewsWithIds.put(R.id.cb_agree, 8);
        sViewsWithIds.put(R.id.tv_protocol, 9);
        sViewsWithIds.put(R.id.tv_recharge, 10);
    }

    /**
     * Starts with all bits set, so a binding pass counts as pending before the constructor calls
     * invalidateAll, which narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityRechargePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills 11 slots: the root in 0, and in slots 1 to 10 the views
        // listed in sViewsWithIds. The count must be the highest slot plus one. For example,
        // R.id.cb_agree lands in slot 8, which the private constructor casts to CheckBox for
        // agreeCheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityRechargePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match sViewsWithIds; a mismatch casts the wrong view and throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (CheckBox) bindings[8], (LinearLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[2], (LinearLayout) bindings[6], (ImageView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as a tag on root, so bind() on the same view later returns it
        // instead of mapping again.
        setRootTag(root);
        // Schedules the first binding pass; with nothing to bind, that pass only resets
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Both the flag write and requestRebind may come from any thread, so the write is guarded
        // by this binding's lock.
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
        // The base was given a local field count of 0, so no observable field is ever watched and
        // no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
            // return false after a pass.
            mDirtyFlags = 0;
        }
    }
}
