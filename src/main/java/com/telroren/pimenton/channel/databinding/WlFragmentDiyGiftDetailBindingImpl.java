/*
 * Fills the sixteen view fields of the gift detail binding by walking the inflated tree once.
 * mapBindings looks up each view id in sViewsWithIds and stores the view in the matching slot of a
 * 17-entry array, with slot 0 kept for the root. The private constructor then casts each slot to
 * its field type and hands it to the parent constructor. Dirty tracking is a single bit set at
 * construction and cleared by executeBindings, with no variables to apply.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.pimenton.channel.R;

public class WlFragmentDiyGiftDetailBindingImpl extends WlFragmentDiyGiftDetailBinding {
    /**
     * Maps a view id to its array slot; a view whose id is missing from this table gets no slot
     * and is not reachable through the binding.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 16 with no gaps, which is why the array size passed to mapBindings
        // is 17.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_gift_name, 2);
        sViewsWithIds.put(R.id.tv_level, 3);
        sViewsWithIds.put(R.id.level_progress, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
        sViewsWithIds.put(R.id.rv_gifts, 6);
        sViewsWithIds.put(R.id.word_anchor, 7);
        sViewsWithIds.put(R.id.tv_advice, 8);
        sViewsWithIds.put(R.id.btn_random, 9);
        sViewsWithIds.put(R.id.btn_word_list, 10);
        sViewsWithIds.put(R.id.iv_word_list_arrow, 11);
        sViewsWithIds.put(R.id.bottom_panel, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.btn_send, 15);
        sViewsWithIds.put(R.id.send_progress, 16);
    }

    private long mDirtyFlags = -1L;

    public WlFragmentDiyGiftDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null includes argument means no included layouts are mapped into the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private WlFragmentDiyGiftDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.btn_send is put at 15 above, so bindings[15] is cast to TextView and
        // passed as btnSend; a slot whose view type differs from the cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[12], (TextView) bindings[9], (TextView) bindings[15], (LinearLayout) bindings[10], (ImageView) bindings[1], (ImageView) bindings[11], (ProgressBar) bindings[4], (RecyclerView) bindings[6], (ProgressBar) bindings[16], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[5], (LinearLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Slot 0 is the root, so its plain tag is cleared first and then this binding is stored on
        // it.
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings reports true until the first rebind runs.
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
            // No variables exist, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
