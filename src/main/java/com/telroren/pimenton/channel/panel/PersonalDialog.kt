package com.telroren.pimenton.channel.panel

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.ui.BaseDialogFragment

/** A room user's card. */
class PersonalDialog : BaseDialogFragment() {
    fun showDialog(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "PersonalDialog"

        fun newInstance(userId: String, response: PersonnalInfoResponse?, isHideOperation: Boolean) =
            PersonalDialog().apply { arguments = bundleOf("userId" to userId, "isHideOperation" to isHideOperation) }
    }
}
