/*
 * Builds the code-login screen binding from an inflated view tree. A static table tells the
 * library which views to collect into a ten-slot array, and the constructor casts those slots into
 * fields and registers five included bindings as children. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to those children in one fixed order, so the
 * whole tree refreshes together. A long bit mask guarded by the object's lock records pending
 * work: 0x8 for a full invalidate, and 0x1, 0x2 and 0x4 for changes reported by the protocol,
 * other-login and logo includes. The class binds no variables of its own, so executing bindings
 * only clears the mask and runs the children.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WlCodeLoginFragmentBindingImpl extends WlCodeLoginFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final com.telroren.pimenton.ui.immersive.ImmersiveConstraintLayout mboundView0;
    @Nullable
    private final com.telroren.pimenton.login.core.databinding.WlContainerPhoneInputLayoutBinding mboundView02;
    @Nullable
    private final com.telroren.pimenton.login.core.databinding.WlContainerSmsCodeLayoutBinding mboundView03;
    private  long mDirtyFlags = -1L;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(0, 
            new String[] {"wl_layout_one_key_login_logo"},
            new int[] {3},
            new int[] {com.telroren.pimenton.login.core.R.layout.wl_layout_one_key_login_logo});
        includes.setIncludes(1, 
            new String[] {"wl_container_phone_input_layout", "wl_container_sms_code_layout"},
            new int[] {4, 5},
            new int[] {com.telroren.pimenton.login.core.R.layout.wl_container_phone_input_layout,
                        com.telroren.pimenton.login.core.R.layout.wl_container_sms_code_layout});
        includes.setIncludes(2, 
            new String[] {"wl_layout_one_key_login_other", "wl_layout_login_protocol"},
            new int[] {6, 7},
            new int[] {com.telroren.pimenton.login.core.R.layout.wl_layout_one_key_login_other,
                        com.telroren.pimenton.login.core.R.layout.wl_layout_login_protocol});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by tag, and the values are their slots in the
        // bindings array.
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.bt_submit, 8);
        sViewsWithIds.put(com.telroren.pimenton.login.core.R.id.tv_no_rec_code, 9);
    }

    public WlCodeLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the filled array, and the private constructor
        // then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WlCodeLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (com.telroren.pimenton.login.core.databinding.WlLayoutLoginProtocolBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telroren.pimenton.login.core.databinding.WlLayoutOneKeyLoginOtherBinding) bindings[6]
            , (com.telroren.pimenton.login.core.databinding.WlLayoutOneKeyLoginLogoBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.icLoginProtocol);
        // Clears the tags mapBindings used to find these views, so they no longer carry binding
        // markers.
        this.llBottomPanel.setTag(null);
        this.llLoginInputPanel.setTag(null);
        setContainedBinding(this.llOtherLogin);
        setContainedBinding(this.loginLogo);
        this.mboundView0 = (com.telroren.pimenton.ui.immersive.ImmersiveConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.telroren.pimenton.login.core.databinding.WlContainerPhoneInputLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.telroren.pimenton.login.core.databinding.WlContainerSmsCodeLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView03);
        // Stores this binding on the root so that later bind calls for the same view can find it.
        setRootTag(root);
        // Must come last: it calls into every child field, so all of them must be assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; 0x8 marks a full refresh, and any
                // nonzero mask counts as pending.
                mDirtyFlags = 0x8L;
        }
        loginLogo.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        llOtherLogin.invalidateAll();
        icLoginProtocol.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the lock first, then each child in turn, and stops at the
        // first child that has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginLogo.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (llOtherLogin.hasPendingBindings()) {
            return true;
        }
        if (icLoginProtocol.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything; the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginLogo.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        llOtherLogin.setLifecycleOwner(lifecycleOwner);
        icLoginProtocol.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers map to includes: 0 is protocol, 1 is other login and 2 is logo. Phone input
        // and SMS code have no slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onLoginProtocolChanged((com.telroren.pimenton.login.core.databinding.WlLayoutLoginProtocolBinding) object, fieldId);
            case 1 :
                return onOtherLoginChanged((com.telroren.pimenton.login.core.databinding.WlLayoutOneKeyLoginOtherBinding) object, fieldId);
            case 2 :
                return onLoginLogoChanged((com.telroren.pimenton.login.core.databinding.WlLayoutOneKeyLoginLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoginProtocolChanged(com.telroren.pimenton.login.core.databinding.WlLayoutLoginProtocolBinding LoginProtocol, int fieldId) {
        // Only the BR._all field id sets a bit and asks for a rebind. Other ids are
        // ignored.
        if (fieldId == com.telroren.pimenton.login.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOtherLoginChanged(com.telroren.pimenton.login.core.databinding.WlLayoutOneKeyLoginOtherBinding OtherLogin, int fieldId) {
        if (fieldId == com.telroren.pimenton.login.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoginLogoChanged(com.telroren.pimenton.login.core.databinding.WlLayoutOneKeyLoginLogoBinding LoginLogo, int fieldId) {
        if (fieldId == com.telroren.pimenton.login.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the children run, so a change raised while they run sets
        // fresh bits and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in the same order invalidateAll uses.
        androidx.databinding.ViewDataBinding.executeBindingsOn(loginLogo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView02);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView03);
        androidx.databinding.ViewDataBinding.executeBindingsOn(llOtherLogin);
        androidx.databinding.ViewDataBinding.executeBindingsOn(icLoginProtocol);
    }
}
