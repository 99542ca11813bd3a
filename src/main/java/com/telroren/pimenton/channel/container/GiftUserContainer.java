/*
 * Renders the gift target row from a shared GiftUserSelector, which holds the picked seat users;
 * render is the selector's change callback. setSelectedUser switches between two modes.
 * Single-user mode shows just that name and hides the all-mic button. List mode shows one toggle
 * row per seat user. Clicks only call the selector, and the views are redrawn from its state.
 */
package com.telroren.pimenton.channel.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.controller.GiftUserSelector;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

/** The gift panel's target row: the one user the panel was opened for, or the seat users to pick from. */
public class GiftUserContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {
    private final GiftUserSelector selector;
    /**
     * False until setSelectedUser gets a user, so list mode is the default.
     */
    private boolean singleUser;

    public GiftUserContainer(View root, LifecycleOwner lifecycleOwner, GiftUserSelector selector) {
        super(root, lifecycleOwner);
        this.selector = selector;
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_gift_user_list;
    }

    @Override
    protected void initViews(View view) {
        selector.setOnChanged(this::render);
        view.findViewById(R.id.tv_gift_all_mic).setOnClickListener(v -> {
            if (selector.isAllMicSelected()) selector.unselectAll(); else selector.selectAll();
        });
    }

    public void setSelectedUser(VoiceRoomMcInfoBean user) {
        // Uses rootView, so call this only after the container has been initialised.
        TextView name = rootView.findViewById(R.id.tv_gift_single_user);
        singleUser = user != null;
        name.setVisibility(singleUser ? View.VISIBLE : View.GONE);
        name.setText(singleUser ? user.getUserName() : null);
        // Going back to list mode clears earlier picks, so the list starts unselected.
        if (user == null) selector.reset();
        render();
    }

    private void render() {
        ViewGroup users = rootView.findViewById(R.id.ll_gift_users);
        // Rows are rebuilt from scratch each time, so the selector's state is the only source of
        // what looks selected.
        users.removeAllViews();
        rootView.findViewById(R.id.tv_gift_all_mic).setVisibility(singleUser ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.tv_gift_all_mic).setSelected(selector.isAllMicSelected());
        if (singleUser) return;
        for (VoiceRoomMcInfoBean bean : selector.getMicUsers()) {
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.wl_item_list_gift_mic_user_bg, users, false);
            item.setText(bean.getUserName());
            item.setSelected(selector.isSelected(bean.getUserId()));
            // Flips this user's pick; the row's look changes only when render runs again.
            item.setOnClickListener(v -> selector.select(bean.getUserId(), !selector.isSelected(bean.getUserId())));
            users.addView(item);
        }
    }
}
