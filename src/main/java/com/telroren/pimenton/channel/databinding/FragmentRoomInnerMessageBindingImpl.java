/*
 * Concrete binding for fragment_room_inner_message: it maps the chat list and the unread-tips view
 * to slots, resolves them with mapBindings and hands them to the parent. It then tags the root and
 * schedules a rebind that only clears the dirty flag.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.pimenton.channel.R;

public class FragmentRoomInnerMessageBindingImpl extends FragmentRoomInnerMessageBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // chat_list_view goes to slot 1 and tv_unread_tips to slot 2; the RoomChatListView and
        // TextView casts read these slots.
        sViewsWithIds.put(R.id.chat_list_view, 1);
        sViewsWithIds.put(R.id.tv_unread_tips, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentRoomInnerMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0 and the two mapped views; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentRoomInnerMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view with id chat_list_view that is not a RoomChatListView would throw
        // ClassCastException here.
        super(bindingComponent, root, 0, (com.telroren.pimenton.channel.core.message.chat.RoomChatListView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
