/*
 * Implements the wl_common_mvvm binding over a layout whose only mapped view is a root
 * ConstraintLayout. The constructor maps the root through mapBindings, clears the root's tag, tags
 * the root with this binding and calls invalidateAll, so a first rebind is requested. setVariable
 * routes BR ids to the seven String setters, which only store values. Dirty state lives in
 * mDirtyFlags under the object's lock: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.telroren.pimenton.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.mvvm.BR;

public class WlCommonMvvmBindingImpl extends WlCommonMvvmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public WlCommonMvvmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one bound view; with no includes and no id table, slot 0
        // holds the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WlCommonMvvmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used during mapping before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches none of the seven branches leaves variableSet false, which tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.isfood == variableId) {
            setIsFood((String) variable);
        }
        else if (BR.item == variableId) {
            setItem((String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((String) variable);
        }
        else if (BR.oldItem == variableId) {
            setOldItem((String) variable);
        }
        else if (BR.mContext == variableId) {
            // The context field is fed by BR.mContext, not by an id named context.
            setContext((String) variable);
        }
        else if (BR.binding == variableId) {
            setBinding((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFood(@Nullable String Isfood) {
        // No dirty flag is set and no rebind is requested here, and executeBindings reads none of
        // these fields.
        this.isFood = Isfood;
    }
    @Override
    public void setItem(@Nullable String Item) {
        this.item = Item;
    }
    @Override
    public void setPosition(@Nullable String Position) {
        this.position = Position;
    }
    @Override
    public void setOldItem(@Nullable String OldItem) {
        this.oldItem = OldItem;
    }
    @Override
    public void setContext(@Nullable String MContext) {
        this.context = MContext;
    }
    @Override
    public void setBinding(@Nullable String Binding) {
        this.binding = Binding;
    }
    @Override
    public void setViewModel(@Nullable String ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
