/*
 * Concrete binding for fragment_system_msg. It collects four views by id into a five-slot array
 * with the root in slot 0 and passes them to the base constructor. The layout has no variables or
 * expressions, so binding only clears the dirty flag.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.telroren.pimenton.im.ui.R;

public class FragmentSystemMsgBindingImpl extends FragmentSystemMsgBinding {
    /**
     * View id to slot index; index 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.iv_empty, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentSystemMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSystemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order happens to match the base constructor's order, 1 to 4.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared just above; this attaches the binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit stands for the whole layout.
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
        // There are no observed fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
