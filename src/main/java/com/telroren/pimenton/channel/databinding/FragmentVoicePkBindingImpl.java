/*
 * Tracks with a bit mask whether the fragment_voice_pk views need rebinding, and passes every
 * binding step on to the included control panel so parent and child rebind together. Bit 0x2 marks
 * a full invalidation and bit 0x1 a change in observed field 0; executeBindings clears both, then
 * runs the child's pending bindings.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.telroren.pimenton.channel.BR;
import com.telroren.pimenton.channel.R;

public class FragmentVoicePkBindingImpl extends FragmentVoicePkBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Two binding slots: slot 0 is the root, and slot 1 receives the binding of
        // container_voi_pk_control_layout, included inside view slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"container_voi_pk_control_layout"}, new int[] {1}, new int[] {R.layout.container_voi_pk_control_layout});
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentVoicePkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private FragmentVoicePkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ContainerVoiPkControlLayoutBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.incVoicePkControlPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped, which is harmless because
            // 0x2 alone keeps hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        incVoicePkControlPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags at zero, this binding reports pending work while the child panel
        // still has some, for example after the child alone was invalidated.
        if (incVoicePkControlPanel.hasPendingBindings()) {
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
        incVoicePkControlPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared one local field, so only id 0 passes. Example: localFieldId 0
        // with BR._all sets bit 1L << 0 = 0x1 and returns true; any other field id returns false
        // and leaves the flags unchanged.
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
            // Flags are cleared before the child runs, so a change that arrives during binding
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incVoicePkControlPanel);
    }
}
