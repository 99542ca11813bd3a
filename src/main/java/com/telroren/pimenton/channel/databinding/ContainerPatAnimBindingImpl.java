/*
 * Builds the concrete binding for the pat animation layout. The public constructor walks the
 * inflated tree once, collects the root and the five views with ids into a six-slot array, and
 * then hands them to the superclass fields. No variables or observable fields are bound, so a
 * rebind only clears the dirty flag.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.ui.image.CircleImageView;

public class ContainerPatAnimBindingImpl extends ContainerPatAnimBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in the table, and the
     * code reads it as the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_bg, 1);
        sViewsWithIds.put(R.id.iv_left_avatar, 2);
        sViewsWithIds.put(R.id.iv_right_bg, 3);
        sViewsWithIds.put(R.id.iv_right_avatar, 4);
        sViewsWithIds.put(R.id.svga_pat_anim, 5);
    }

    private long mDirtyFlags = -1L;

    public ContainerPatAnimBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 6 covers slot 0 plus the five slots listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ContainerPatAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are not in slot order. The animation view sits in slot 5 and the avatars in
        // slots 2 and 4, so a change to the id table means the casts here must change with it.
        super(bindingComponent, root, 0, (SVGAImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[3], (CircleImageView) bindings[2], (CircleImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the fields and the root tag are in place before the first rebind is
        // requested.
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
