/*
 * Loads paged room lists for one hall definition and feeds them into the shared list view. request
 * picks the page, builds a query from the definition and either shows the empty tip at once or
 * calls requestPage. The response is turned into strip room items by buildRoomItems before the
 * view receives it. pageNumber is the state shared across calls, and a click on any room joins it
 * through RoomEvent.
 */
package com.telroren.pimenton.home.hall

import android.os.Parcelable
import android.view.View
import com.gjwh.voice.listframe.AbsListPresenter
import com.telroren.listframe.IBaseListView
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.component.StripRoomItemComponent
import com.telroren.pimenton.home.network.IHomeApi
import com.telroren.pimenton.home.tab.home.room.RoomItemFactory
import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.protocol.idl.HomeRoomParams
import com.telroren.pimenton.protocol.idl.RoomListResponse
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.utils.LogStore

/**
 * 厅房间列表 Presenter。
 */
class HallRoomListPresenter(
    iBaseListView: IBaseListView,
    private val definition: HallRoomDefinition,
) : AbsListPresenter<IBaseListView>(iBaseListView) {

    /**
     * Next page to fetch, starting at 1; after pages 1 and 2 have loaded, a load-more asks for
     * page 3.
     */
    private var pageNumber = 1
    private val roomEvent = RoomEvent()

    override fun request(refreshMode: RefreshListener.RefreshMode) {
        super.request(refreshMode)
        // A full refresh starts again from the first page, while other modes keep the current page
        // number.
        if (refreshMode == RefreshListener.RefreshMode.REPLACE_ALL) {
            pageNumber = 1
        }
        val query = HallRoomQueryBuilder.build(definition, pageNumber)
        // A null query means no request can be built, so the list is shown empty and paging stops
        // without a network call.
        if (query == null) {
            listView?.setHasMore(false)
            listView?.showEmpty(definition.emptyTip(), refreshMode)
            return
        }
        requestPage(query, refreshMode)
    }

    private fun requestPage(map: Map<String, Any>, refreshMode: RefreshListener.RefreshMode) {
        val disposable = LogStore.subscribe(
            RetrofitHolder.retrofit
                .create(IHomeApi::class.java)
                .getRankList(map),
            object : LogStore<RoomListResponse>() {
                override fun onNext(roomListResponse: RoomListResponse?) {
                    val result = roomListResponse?.roomInfos?.result
                    val items = buildRoomItems(result)
                    // An empty page ends paging. On a full refresh the empty tip is shown;
                    // otherwise the empty list is still passed on with the mode.
                    if (items.isEmpty()) {
                        listView?.setHasMore(false)
                        if (refreshMode == RefreshListener.RefreshMode.REPLACE_ALL) {
                            listView?.showEmpty(definition.emptyTip(), refreshMode)
                        } else {
                            listView?.onRefreshSuccess(items, refreshMode)
                        }
                        return
                    }
                    // 满 20 条时认为还有下一页
                    listView?.setHasMore(items.size >= 20)
                    listView?.onRefreshSuccess(items, refreshMode)
                    // Advanced only after a non-empty page, so an empty result or an error leaves
                    // the same page to be requested again.
                    pageNumber++
                }

                override fun onError(e: Throwable?) {
                    listView?.onRefreshError(listView?.getActivity()?.getString(R.string.list_error_view_default_tip), refreshMode)
                }
            })
        addDisposable(disposable)
    }

    private fun buildRoomItems(rooms: List<HomeRoomParams>?): List<LineItem<out Parcelable, out BaseLineEvent>> {
        // Items come in the same order as rooms; zip pairs them by index and stops at the shorter
        // list.
        val items = RoomItemFactory.createStripItems(rooms, roomEvent, false).toMutableList()
        val roomParamsList = rooms ?: emptyList()
        for ((room, item) in roomParamsList.zip(items)) {
            val viewObject = item.getViewObject() as? StripRoomItemComponent.ViewObject ?: continue
            val type = room.roomTypeName
            // 没有房间类型名时按模板显示类型图标
            if (type.isBlank()) {
                val roomTypeDrawable = HallRoomDefinition.iconForTemplate(null, room.templateId)
                // The tag is shown only in this case, and items whose view object is not a strip
                // room one are skipped.
                viewObject.getTagInfo().icon = roomTypeDrawable
                viewObject.getTagInfo().visibility = View.VISIBLE
            }
        }
        return items
    }

    private class RoomEvent : StripRoomItemComponent.Event() {
        /**
         * The room id comes from the "roomId" key in the item's extras and is null when the view
         * object or its extras are null.
         */
        override fun clickItem(view: View?, viewObject: BaseViewObject?, position: Int): Boolean {
            AppRouter.joinRoom(
                TicketParams.Builder()
                    .setRoomId(viewObject?.extras?.getString("roomId"))
                    .build()
            )
            return true
        }
    }
}
