/*
 * Shows one tab's items in a two-column staggered grid built on GJChildPageFragment. newInstance
 * stores the QuickEnterTabParams in the arguments under "tabKey", and createPresenter reads them
 * back and hands them to a LiveDetailPresenter. Refresh requests go to the presenter. Its results
 * reach the list through onSuccess and onError, or through the view methods the presenter calls
 * directly.
 */
package com.telroren.pimenton.home.tab.live

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gjwh.voice.listframe.page.GJChildPageFragment
import com.telroren.listframe.RefreshListener.RefreshMode
import com.telroren.listframe.adapter.ListLineAdapter
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.home.R
import com.telroren.pimenton.mvvm.widget.StaggeredItemDecoration
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import com.telroren.pimenton.ui.utils.DensityUtils
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger

open class LiveDetailFragment : GJChildPageFragment<LiveDetailPresenter, ListLineAdapter>(), IHomeListView {
    companion object {
        const val TAG = "LiveDetailFragment"
        fun newInstance(enterTabParams: QuickEnterTabParams): LiveDetailFragment {
            val fragment = LiveDetailFragment()
            val args = Bundle()
            args.putSerializable("tabKey", enterTabParams)
            fragment.arguments = args
            return fragment
        }
    }


    override fun refresh(refreshMode: RefreshMode) {
        presenter.request(refreshMode)
    }

    override fun createAdapter(): ListLineAdapter {
        return ListLineAdapter(requireActivity(), true)
    }

    override fun createPresenter(): LiveDetailPresenter {
        // Without arguments, for example when the fragment was made without newInstance, a default
        // QuickEnterTabParams is used, so the cast below only matters when another type sits under
        // "tabKey".
        val params = arguments?.getSerializable("tabKey") ?: QuickEnterTabParams()
        return LiveDetailPresenter(this, params as QuickEnterTabParams)
    }

    override fun initView(v: View?) {
        super.initView(v)
        // Adds dp_12 of padding on the left and right, and none at the top or bottom.
        mListView.setPadding(
            AppContextHolder.getContext().resources.getDimensionPixelOffset(R.dimen.dp_12),
            0,
            AppContextHolder.getContext().resources.getDimensionPixelOffset(R.dimen.dp_12),
            0,
        )
        setupGridLayout()
    }

    private fun setupGridLayout() {
        // Item animations are off and gap handling is NONE, so the layout manager does not move
        // items between the two spans after layout changes.
        mListView.itemAnimator = null
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mListView.layoutManager = layoutManager

        // 移除旧装饰并添加新装饰
        if (mListView.itemDecorationCount > 0) {
            // Only the first decoration is removed, so repeated setup keeps a single spacing
            // decoration instead of stacking several.
            mListView.removeItemDecorationAt(0)
        }
        mListView.addItemDecoration(StaggeredItemDecoration(0, DensityUtils.dpToPx(8).toInt()))
    }


    /**
     * Looks up the line item at the position and removes that item. A null item leaves the list
     * unchanged, and any exception from the adapter is logged instead of thrown.
     */
    override fun removeItem(position: Int) {
        try {
            adapter?.let {
                val line = it.getLineItem(position)
                line ?: return
                it.removeLineItem(line)
            }
        } catch (e: Exception) {
            Logger.log(TAG, "removeItem error", e)
        }
    }

    override fun onSuccess(list: List<LineItem<out Parcelable, out BaseLineEvent>>?, mode: RefreshMode?) {
        showData(list, mode)
    }

    override fun onError(errorMsg: String?, transportCode: Int, mode: RefreshMode?) {
        showError(errorMsg, mode)
    }

}
