/*
 * Keeps the seat users that have an id, plus a set of selected ids in insertion order. Each
 * mutator runs the onChanged callback once afterwards so a view can redraw. setMicUsers trims the
 * selection to ids still on a seat. getSelectedTargets builds gift targets from seats whose id is
 * selected. getMicUsers hands out the live list itself.
 */
package com.telroren.pimenton.channel.container.gift.controller;

import android.text.TextUtils;

import com.telroren.pimenton.channel.container.gift.GiftTargetBean;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The seat users a gift can go to, and which of them are selected. */
public class GiftUserSelector {
    private final List<VoiceRoomMcInfoBean> micUsers = new ArrayList<>();
    private final Set<String> selected = new LinkedHashSet<>();
    /**
     * The no-op default lets mutators notify before any listener is set.
     */
    private Runnable onChanged = () -> { };

    /** Runs after every change of the users or of the selection. */
    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public List<VoiceRoomMcInfoBean> getMicUsers() {
        return micUsers;
    }

    public boolean isSelected(String userId) {
        return selected.contains(userId);
    }

    /** The seats with a user; selections of users who left the seats are dropped. */
    public void setMicUsers(AbsRoomModel roomModel, List<VoiceRoomMcInfoBean> list) {
        micUsers.clear();
        if (list != null) {
            for (VoiceRoomMcInfoBean bean : list) {
                // Beans with a null or empty user id are skipped, so empty seats do not count
                // toward isAllMicSelected.
                if (!TextUtils.isEmpty(bean.getUserId())) micUsers.add(bean);
            }
        }
        Set<String> present = new LinkedHashSet<>();
        for (VoiceRoomMcInfoBean bean : micUsers) present.add(bean.getUserId());
        // Example: selected {a, b} and new seats a, c leave the selection {a}.
        selected.retainAll(present);
        onChanged.run();
    }

    public void select(String userId, boolean select) {
        // Selecting an id that is already selected leaves the set as it is but still notifies.
        if (select) selected.add(userId); else selected.remove(userId);
        onChanged.run();
    }

    public void selectAll() {
        for (VoiceRoomMcInfoBean bean : micUsers) selected.add(bean.getUserId());
        onChanged.run();
    }

    public void unselectAll() {
        selected.clear();
        onChanged.run();
    }

    public void reset() {
        unselectAll();
    }

    public boolean isAllMicSelected() {
        // False when there are no seat users, so an empty mic list does not read as all selected.
        return !micUsers.isEmpty() && selected.size() == micUsers.size();
    }

    public List<GiftTargetBean> getSelectedTargets() {
        List<GiftTargetBean> targets = new ArrayList<>();
        for (VoiceRoomMcInfoBean bean : micUsers) {
            // Walking micUsers rather than the set yields targets in seat order and leaves out ids
            // not on a seat.
            if (!selected.contains(bean.getUserId())) continue;
            GiftTargetBean target = new GiftTargetBean();
            // Only id, name and icon URL are copied; the other target fields stay null.
            target.userId = bean.getUserId();
            target.userName = bean.getUserName();
            target.iconUrl = bean.getIconUrl();
            targets.add(target);
        }
        return targets;
    }
}
