/*
 * Finds the layout's views by id and hands them to the base binding. It has no variables or
 * expressions, so a rebind only clears one dirty flag.
 */
package com.telroren.pimenton.oldlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.ui.widgets.AvatarStackView;

public class WlDialogVoigiftTitlenameLayBindingImpl extends WlDialogVoigiftTitlenameLayBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 10
     * follow the constructor's argument order.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_stack_view, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        sViewsWithIds.put(R.id.cb_wear, 4);
        sViewsWithIds.put(R.id.et_title, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.layout_multi_user, 7);
        sViewsWithIds.put(R.id.layout_single_user, 8);
        sViewsWithIds.put(R.id.layout_wear, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then resets it to a single bit.
     */
    private long mDirtyFlags = -1L;

    public WlDialogVoigiftTitlenameLayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private WlDialogVoigiftTitlenameLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AvatarStackView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (CheckBox) bindings[4], (EditText) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[7],
                (LinearLayout) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and requests a rebind, so hasPendingBindings stays true until
     * executeBindings clears it.
     */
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

    /**
     * Reports every variable as set without storing it, since executeBindings binds nothing.
     */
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
