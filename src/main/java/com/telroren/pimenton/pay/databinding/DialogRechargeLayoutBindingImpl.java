/*
 * Concrete binding for the recharge dialog. It collects nine views into slots by id in one pass
 * and passes them to the base constructor. The binding has no variables or expressions, so a
 * binding pass only resets the dirty flag, which is guarded by the binding's own lock.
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

public class DialogRechargeLayoutBindingImpl extends DialogRechargeLayoutBinding {
    /**
     * View id to slot number; slots run from 1 to 9, and slot 0 is the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance, 1);
        sViewsWithIds.put(R.id.rv_price_list, 2);
        sViewsWithIds.put(R.id.layout_ali_pay, 3);
        sViewsWithIds.put(R.id.iv_ali_check, 4);
        sViewsWithIds.put(R.id.layout_wx_pay, 5);
        sViewsWithIds.put(R.id.iv_wx_check, 6);
        sViewsWithIds.put(R.id.cb_protocol, 7);
        sViewsWithIds.put(R.id.tv_protocol, 8);
        sViewsWithIds.put(R.id.tv_recharge, 9);
    }

    /**
     * All bits set at first, so a pass is pending even before invalidateAll replaces the value
     * with 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogRechargeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids of sViewsWithIds. For example, R.id.rv_price_list
        // fills slot 2, which the private constructor casts to RecyclerView for rvPriceList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogRechargeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index has to match sViewsWithIds, or the cast fails with ClassCastException
        // while the binding is being built.
        super(bindingComponent, root, 0, (CheckBox) bindings[7], (ImageView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (RecyclerView) bindings[2], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Tags root with this binding so a later bind() on the same view reuses it.
        setRootTag(root);
        // Requests the first, empty, binding pass.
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
        // With a local field count of 0, no observable is registered, so this is never asked to
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing reaches the views; resetting the flags only ends the pending state reported
            // by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
