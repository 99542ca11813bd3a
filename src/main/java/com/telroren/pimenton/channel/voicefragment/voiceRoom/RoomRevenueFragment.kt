/*
 * Shows a room's revenue ranking as a refreshable list. newInstance puts the room id in the
 * arguments and createPresenter reads it back, using an empty id when none was set. Each refresh
 * asks the presenter to load in the given mode, and its answer comes back through onSuccess or
 * onError in that same mode.
 */
package com.telroren.pimenton.channel.voicefragment.voiceRoom

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.gjwh.voice.listframe.page.GJChildPageFragment
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.adapter.ListLineAdapter
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem

/** The ranking dialog's revenue tab: the room's revenue ranking as RoomRevenuePresenter loads it. */
class RoomRevenueFragment : GJChildPageFragment<RoomRevenuePresenter, ListLineAdapter>() {
    companion object {
        fun newInstance(roomId: String?) = RoomRevenueFragment().apply { arguments = bundleOf("roomId" to roomId) }
    }

    override fun createPresenter() = RoomRevenuePresenter(this, arguments?.getString("roomId").orEmpty(), "0")

    override fun createAdapter() = ListLineAdapter(requireContext(), true)

    override fun refresh(mode: RefreshListener.RefreshMode) = presenter.loadData(mode)

    override fun onSuccess(list: MutableList<LineItem<out Parcelable, out BaseLineEvent>>, mode: RefreshListener.RefreshMode) = showData(list, mode)

    /**
     * The error code is dropped; only the message and the mode go to the page.
     */
    override fun onError(errorMsg: String?, code: Int, mode: RefreshListener.RefreshMode) = showError(errorMsg, mode)
}
