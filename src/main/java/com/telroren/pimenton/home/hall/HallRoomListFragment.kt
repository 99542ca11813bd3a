/*
 * Shows hall rooms as a two-column staggered list on top of the list framework's child page
 * fragment. The room definition travels in the fragment arguments as a Serializable and is read
 * lazily. It then feeds two things: the list config's template id, and the HallRoomListPresenter
 * that loads data whenever the framework calls refresh.
 */
package com.telroren.pimenton.home.hall

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gjwh.voice.listframe.SyncConfig
import com.gjwh.voice.listframe.page.GJChildPageFragment
import com.telroren.listframe.FeatureConfig
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.adapter.ListLineAdapter
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.home.tab.live.IHomeListView
import com.telroren.pimenton.mvvm.widget.StaggeredItemDecoration
import com.telroren.pimenton.ui.utils.DensityUtils

class HallRoomListFragment : GJChildPageFragment<HallRoomListPresenter, ListLineAdapter>(), IHomeListView {

    companion object {
        const val TAG = "HallRoomListFragment"

        private const val ARG_DEFINITION = "hall_definition"

        /**
         * The definition must be Serializable for putSerializable; the base class later reads it
         * back through the lazy property below.
         */
        fun newInstance(definition: HallRoomDefinition): HallRoomListFragment {
            return HallRoomListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DEFINITION, definition)
                }
            }
        }
    }

    /**
     * Read on first use. If the argument is absent or of another type, a definition created from
     * four nulls is used instead of failing.
     */
    private val definition: HallRoomDefinition by lazy {
        arguments?.getSerializable(ARG_DEFINITION) as? HallRoomDefinition
            ?: HallRoomDefinition.create(null, null, null, null)
    }

    override fun initView(view: View?) {
        super.initView(view)
        // Adds 12dp of horizontal padding on both sides and none on top or bottom; itemAnimator is
        // cleared so item changes show without animation.
        recyclerView.setPadding(DensityUtils.dpToPx(12).toInt(), 0, DensityUtils.dpToPx(12).toInt(), 0)
        recyclerView.itemAnimator = null
        // Two vertical spans. GAP_HANDLING_NONE stops the layout manager from moving items around
        // to close gaps between columns.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        // Removes only the decoration at index 0, if there is one, before the 8dp one is added.
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(StaggeredItemDecoration(0, DensityUtils.dpToPx(8).toInt()))
    }

    /**
     * Appends a list config enabled with the definition's template id and a fresh SyncConfig; if
     * the base builder is null, null is returned.
     */
    override fun buildFragmentConfig(bundle: android.os.Bundle?): FeatureConfig.Builder? {
        val syncConfig = SyncConfig()
        val hallConfig = createListConfigBuilder().template(definition.templateId).syncConfig(syncConfig).enable(true).build()
        return super.buildFragmentConfig(bundle)?.addConfig(hallConfig)
    }

    /**
     * Every refresh mode is passed straight to the presenter, which owns loading.
     */
    override fun refresh(refreshMode: RefreshListener.RefreshMode) {
        presenter.loadData(refreshMode)
    }

    override fun createAdapter(): ListLineAdapter = ListLineAdapter(requireActivity(), true)

    override fun createPresenter(): HallRoomListPresenter = HallRoomListPresenter(this, definition)

    /**
     * Does nothing when there is no adapter or no item at that position.
     */
    override fun removeItem(position: Int) {
        val item = adapter?.getLineItem(position)
        item?.let { adapter?.removeLineItem(it) }
    }

    override fun onSuccess(
        listData: MutableList<LineItem<out Parcelable, out BaseLineEvent>>?,
        refreshMode: RefreshListener.RefreshMode?
    ) {
    }

    override fun onError(errorMsg: String?, code: Int, refreshMode: RefreshListener.RefreshMode?) {
    }
}
