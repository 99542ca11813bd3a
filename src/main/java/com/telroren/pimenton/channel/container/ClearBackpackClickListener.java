/*
 * Handles the clear-backpack button of a GiftPanel. It first checks the mic permission and that
 * exactly one target other than the current user is selected. It then shows a confirm dialog;
 * confirming runs a GiftSendGuard whose action asks the room model to give all backpack gifts to
 * that target. The guard and the dialog are stored on the owning panel so that the panel can
 * dismiss them. A successful give reloads the tabs with the backpack tab focused and shows a
 * toast.
 */
package com.telroren.pimenton.channel.container;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.container.gift.GiftSendGuard;
import com.telroren.pimenton.channel.container.gift.GiftTargetBean;
import com.telroren.pimenton.channel.container.gift.MicSendUtils;
import com.telroren.pimenton.ui.dialog.DialogHelper;
import com.telroren.pimenton.userinfo.api.IUserModule;

import kotlin.Unit;

/**
 * Keeps no state of its own besides the owner; it reads and writes the panel's package-private
 * roomModel, pendingSendDialog and activeDialog fields.
 */
class ClearBackpackClickListener implements View.OnClickListener {
    final GiftPanel owner;

    ClearBackpackClickListener(final GiftPanel owner) {
        this.owner = owner;
    }

    private void sendBackpackGiftTo(final GiftTargetBean target) {
        // The completion callback goes through invokeGiftSent, which refreshes the tabs with focus
        // on gift type 3.
        owner.roomModel.giveAllBackpackGifts(target.userId, () -> invokeGiftSent());
    }

    /**
     * Reloads the tabs and selects the backpack (gift type 3), then toasts success.
     */
    private Unit refreshAfterSend() {
        owner.fetchGiftTabs(3);
        ToastUtils.showShort("赠送成功");
        return null;
    }

    static Unit confirmSend(GiftSendGuard guard) {
        guard.trySend();
        return null;
    }

    private void onSendDialogDismissed(final GiftSendGuard guard, final DialogInterface dialog) {
        guard.disable();
        // The identity check keeps the dismissal of an older dialog from clearing fields that a
        // newer click has already replaced.
        if (owner.pendingSendDialog == guard) {
            owner.pendingSendDialog = null;
            owner.activeDialog = null;
        }
    }

    @Override
    public void onClick(final View view) {
        if (!MicSendUtils.isMicAllowed(owner.roomModel.getMicTypeNumber())) {
            return;
        }
        // Exactly one target is required; more than one and none each show a toast and stop.
        if (owner.getSendGiftTargets().size() > 1) {
            ToastUtils.showShort("清空背包只能选择一个用户");
            return;
        }
        if (owner.getSendGiftTargets().size() < 1) {
            ToastUtils.showShort("请先选中需要赠送的用户");
            return;
        }
        final GiftTargetBean target = owner.getSendGiftTargets().get(0);
        if (target == null) {
            ToastUtils.showShort("请先选中需要赠送的用户");
            return;
        } else {
            if (TextUtils.equals(target.userId, ServiceLocator.getService(IUserModule.class).getUserId())) {
                ToastUtils.showShort("不能赠送自己");
                return;
            }
        }
        // Closes any earlier confirm dialog and disables its guard before this send takes its
        // place.
        owner.dismissPendingDialogs();
        // The guard gets a supplier of the current mic type number along with the send action, and
        // confirmSend triggers it through trySend.
        final GiftSendGuard guard = new GiftSendGuard(owner.roomModel::getMicTypeNumber, () -> sendBackpackGiftTo(target));
        owner.pendingSendDialog = guard;
        owner.activeDialog = DialogHelper.Confirm.show(owner.getActivity(), "确定要将所有背包礼物赠送给 " + target.userName + " 吗？", () -> confirmSend(guard));
        owner.activeDialog.setOnDismissListener(dialog -> onSendDialogDismissed(guard, dialog));
    }

    public Unit invokeGiftSent() {
        refreshAfterSend();
        return null;
    }
}
