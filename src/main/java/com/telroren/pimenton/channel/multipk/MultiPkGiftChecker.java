package com.telroren.pimenton.channel.multipk;

import android.app.Activity;
import android.app.AlertDialog;

import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.api.IMultiRoomPkModule;
import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels;

/** Stops a gift send while the room's PK round no longer scores this room's gifts, until the user confirms. */
public final class MultiPkGiftChecker {
    private static AlertDialog dialog;

    private MultiPkGiftChecker() {
    }

    /** Closes the confirmation a send waits on, if one shows. */
    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }

    /** True when the send waits for the user's confirmation; onConfirm then sends again. */
    public static boolean interceptSend(Activity activity, Runnable onConfirm) {
        MultiRoomPkSessionController controller =
                ((MultiRoomPkModuleService) ServiceLocator.getService(IMultiRoomPkModule.class)).getController();
        MultiRoomPkResponseModels.Snapshot snapshot = controller.getSnapshot();
        if (snapshot == null || snapshot.round == null || controller.currentParticipation() != null) {
            return false;
        }
        dismissDialog();
        dialog = new AlertDialog.Builder(activity)
                .setMessage("本房已退出本轮PK计分，礼物将不计入PK积分，确定继续送礼吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("继续送礼", (d, which) -> onConfirm.run())
                .show();
        return true;
    }
}
