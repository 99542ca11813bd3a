/*
 * Concrete binding for fragment_chat_setting. It finds seven views by id, collecting them through
 * mapBindings into an eight-slot array whose slot 0 is the root, and hands them to the base
 * constructor. The layout has no variables or expressions, so a bind cycle only clears the dirty
 * flag.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem;

public class FragmentChatSettingBindingImpl extends FragmentChatSettingBinding {
    /**
     * View id to slot index; slots 1 to 7 are the named views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_info, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.item_top, 4);
        sViewsWithIds.put(R.id.item_remark, 5);
        sViewsWithIds.put(R.id.item_blacklist, 6);
        sViewsWithIds.put(R.id.item_report, 7);
    }

    /**
     * Every bit is set at first, but the constructor's invalidateAll narrows it to 1 before any
     * bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentChatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: slot 6,
        // item_blacklist, comes first.
        super(bindingComponent, root, 0, (TelrorenSettingsListItem) bindings[6], (TelrorenSettingsListItem) bindings[5], (TelrorenSettingsListItem) bindings[7], (TelrorenSettingsListItem) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // The root's tag, which picked this binding, was cleared just above; this attaches the
        // binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit, since there are no variables to track separately.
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
            // Nothing to bind: clearing the flag makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
