/*
 * Keeps the snapshot handed to present and shows it on request as an alert with the round's state.
 * The round text uses the controller's server time. The controller's current snapshot stands in
 * when nothing is pending.
 */
package com.telroren.pimenton.channel.multipk

import android.app.Activity
import android.app.AlertDialog
import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels

/** Offers to go back to a PK round the account left: a dialog with the round's state. */
class MultiRoomPkRecoveryPresenter(private val controller: MultiRoomPkSessionController) {
    /**
     * Set by present and cleared by dismiss, including the dismiss that show calls first.
     */
    private var pending: MultiRoomPkResponseModels.Snapshot? = null
    private var dialog: AlertDialog? = null

    fun present(snapshot: MultiRoomPkResponseModels.Snapshot, account: String, lastRoomId: String?) {
        pending = snapshot
    }

    fun show(activity: Activity) {
        // No round in either snapshot means no dialog.
        val round = pending?.round ?: controller.getSnapshot()?.round ?: return
        // Closes an earlier dialog and drops pending, so a later show without a new present uses
        // the controller's snapshot.
        dismiss()
        dialog = AlertDialog.Builder(activity)
            .setTitle("多房PK")
            .setMessage(MultiRoomPkPresentation.round(round, controller.getServerNow()))
            .setPositiveButton("知道了", null)
            .show()
    }

    fun dismiss() {
        pending = null
        dialog?.dismiss()
        dialog = null
    }
}
