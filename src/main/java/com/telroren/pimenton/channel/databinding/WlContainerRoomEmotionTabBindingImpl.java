/*
 * Connects the room emotion tab layout to its fields and to one included empty-state binding.
 * Static tables tell mapBindings which slot each view fills, and the constructor casts those slots
 * into the fields. Dirty checks, invalidation, the lifecycle owner and execution are all passed on
 * to the included binding, so parent and child rebind together.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.telroren.pimenton.channel.BR;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.ui.databinding.WlLayoutCommonEmptyBinding;

public class WlContainerRoomEmotionTabBindingImpl extends WlContainerRoomEmotionTabBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 is the included empty-state binding, and 2 to 6 are the
        // views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"wl_layout_common_empty"}, new int[] {1}, new int[] {R.layout.wl_layout_common_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_emo_tab, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.vp_emotion, 4);
        sViewsWithIds.put(R.id.rv_indicator, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
    }

    private long mDirtyFlags = -1L;

    public WlContainerRoomEmotionTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WlContainerRoomEmotionTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding; each slot
        // is cast to the type its table entry produced.
        super(bindingComponent, root, 1, (WlLayoutCommonEmptyBinding) bindings[1], (LinearLayout) bindings[2], (ProgressBar) bindings[6], (RecyclerView) bindings[5], (TabLayout) bindings[3], (ViewPager) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Links the child so that its own rebind requests go through this binding.
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind; bit 0 is left for changes reported by the included
            // binding.
            mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched, and only for whole-object changes.
        // Field 0 with BR._all sets bit 1L << 0 = 0x1 and returns true; any other id falls through
        // to false.
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
    }
}
