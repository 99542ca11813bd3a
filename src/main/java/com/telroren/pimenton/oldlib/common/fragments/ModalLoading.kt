/*
 * Shows a loading dialog that the user cannot cancel and that shows an optional message. The
 * activity keeps at most one copy, found by a fragment tag. The companion's show either changes
 * the text of the copy already present or builds a new one with the message in its arguments and
 * adds it at once. dismiss finds the same tag. The message reaches the screen in onViewCreated,
 * once the tips view exists.
 */
package com.telroren.pimenton.oldlib.common.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.telroren.pimenton.oldlib.R
import com.telroren.pimenton.ui.BaseDialogFragment
import com.telroren.pimenton.ui.utils.DensityUtils

class ModalLoading : BaseDialogFragment() {
    /**
     * Read lazily from arguments on first use in onViewCreated; it is null when show was called
     * without a message.
     */
    private val mMessage: String? by lazy {
        arguments?.getString(EXTRA_MESSAGE)
    }
    private var mTips: TextView? = null

    /**
     * Does nothing until onViewCreated has bound mTips, and never changes the message stored in
     * the arguments.
     */
    fun setTips(message: String?) {
        mTips?.text = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialog_loading_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //禁止外部dismiss
        val dialog = super.onCreateDialog(savedInstanceState)
        // With back-key cancel and outside taps both off, the dialog stays until code dismisses
        // it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wl_dialog_waiting_lay, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Sets the window to a fixed 120dp square, converted to pixels for the current screen
        // density.
        dialog!!.window!!.setLayout(
            DensityUtils.dp2px(requireContext(), 120f),
            DensityUtils.dp2px(requireContext(), 120f)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTips = view.findViewById(R.id.waiting_dialog_tips)
        mTips!!.text = mMessage
    }

    companion object {
        private const val TAG = "ModalLoading"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        fun show(activity: FragmentActivity, message: String? = null) {
            val fm = activity.supportFragmentManager
            // Looking up by tag means a second show call only swaps the text and never stacks
            // another dialog.
            val loading = fm.findFragmentByTag(TAG)
            if (loading != null) {
                (loading as ModalLoading).setTips(message)
            } else {
                val modalLoading = ModalLoading()
                val args = Bundle()
                args.putString(EXTRA_MESSAGE, message)
                modalLoading.arguments = args
                // showNow commits at once, so a show call right after this one finds this copy by
                // tag.
                modalLoading.showNow(fm, TAG)
            }
        }

        fun dismiss(activity: FragmentActivity) {
            val fm = activity.supportFragmentManager
            val loading = fm.findFragmentByTag(TAG)
            // Does nothing when no dialog with this tag is present.
            if (loading != null) {
                (loading as ModalLoading).dismissSafely()
            }
        }
    }
}
