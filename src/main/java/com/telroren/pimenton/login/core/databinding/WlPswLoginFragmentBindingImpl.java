/*
 * Builds the password-login binding from an inflated tree. mapBindings fills a twelve-slot array,
 * and the constructor casts the slots into the inherited fields plus a private root and
 * phone-input include, then registers the two includes as children. Invalidate, pending checks,
 * lifecycle owner and execution all forward to those two children, phone input first. A
 * lock-guarded bit mask marks work: 0x2 for a full invalidate and 0x1 when the protocol include
 * reports a change. With no variables of its own, executing bindings clears the mask and runs both
 * children.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WlPswLoginFragmentBindingImpl extends WlPswLoginFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final com.telroren.pimenton.oldlib.widget.safearea.SafeAreaLinearLayout mboundView0;
    @Nullable
    private final com.telroren.pimenton.login.core.databinding.WlContainerPhoneInputLayoutBinding mboundView01;
    private  long mDirtyFlags = -1L;

    static {
        // Slots: 0 root, 1 input panel, 2 phone-input include nested in slot 1, 3 protocol include
        // nested in the root, and 4 to 11 the views found by id below.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes = includes;
        includes.setIncludes(0, 
            new String[] {"wl_layout_login_protocol"},
            new int[] {3},
            new int[] {com.telroren.pimenton.login.core.R.layout.wl_layout_login_protocol});
        includes.setIncludes(1, 
            new String[] {"wl_container_phone_input_layout"},
            new int[] {2},
            new int[] {com.telroren.pimenton.login.core.R.layout.wl_container_phone_input_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.iv_back, 4);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.tv_login_title, 5);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.tv_login_desc, 6);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.psw_view, 7);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.bt_submit, 8);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.tv_forget_psw, 9);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.iv_psw_login, 10);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.iv_wx_login, 11);
    }

    public WlPswLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the array size and must cover the highest slot used, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WlPswLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which the protocol include uses as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (com.telroren.pimenton.login.core.databinding.WlLayoutLoginProtocolBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.telroren.pimenton.login.core.view.PhoneLoginImageView) bindings[10]
            , (com.telroren.pimenton.login.core.view.WxLoginImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telroren.pimenton.login.core.view.PswInputLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.icLoginProtocol);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.llLoginInputPanel.setTag(null);
        this.mboundView0 = (com.telroren.pimenton.oldlib.widget.safearea.SafeAreaLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.telroren.pimenton.login.core.databinding.WlContainerPhoneInputLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Runs after all fields are set, because it calls into both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1, leaving only the full-refresh bit set.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        icLoginProtocol.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own mask is read under the lock, and the children are asked only if that mask is
        // clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (icLoginProtocol.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored; the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        icLoginProtocol.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; the phone-input include has no slot, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onLoginProtocolChanged((com.telroren.pimenton.login.core.databinding.WlLayoutLoginProtocolBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoginProtocolChanged(com.telroren.pimenton.login.core.databinding.WlLayoutLoginProtocolBinding LoginProtocol, int fieldId) {
        // Only BR._all sets the protocol bit. Other field ids are ignored.
        if (fieldId == com.telroren.pimenton.login.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared first, so a change raised while the children run leaves new bits for
        // the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
        androidx.databinding.ViewDataBinding.executeBindingsOn(icLoginProtocol);
    }
}
