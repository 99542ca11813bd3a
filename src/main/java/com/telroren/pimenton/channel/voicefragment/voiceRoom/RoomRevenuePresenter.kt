/*
 * Loads a room's revenue ranking from the room API and shows it in the attached list view as rank
 * rows, where tapping a row opens that user's personal page. Only a full-replace refresh fires a
 * request. The result is passed back to the view as empty, data or error, using the same refresh
 * mode. Rows are built by the companion's parseRevenueRank, and each one shares the rankInfoEvent
 * click handler.
 */
package com.telroren.pimenton.channel.voicefragment.voiceRoom

import android.os.Parcelable
import android.view.View
import com.gjwh.voice.listframe.AbsListPresenter
import com.telroren.listframe.IBaseListView
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.channel.core.component.RoomRankItemComponent
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomRankIndexResponse
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.utils.LogStore

class RoomRevenuePresenter(iBaseListView: IBaseListView, var roomId: String = "", private var subType: String) : AbsListPresenter<IBaseListView>(iBaseListView) {
    override fun request(refreshMode: RefreshListener.RefreshMode) {
        // 仅在整体刷新时请求榜单数据
        if (refreshMode === RefreshListener.RefreshMode.REPLACE_ALL) {
            val map = HashMap<String, Any>()
            // Every request sends type 2 together with the constructor's roomId (empty by default)
            // and subType.
            map["type"] = 2
            map["roomId"] = roomId
            map["subType"] = subType
            LogStore.subscribe(RoomApiClient.getInstance().getMyRanking(map), object : LogStore<VoiceRoomRankIndexResponse?>() {
                override fun onNext(response: VoiceRoomRankIndexResponse?) {
                    if (response != null) {
                        // A null list and an empty list are both shown as the empty state with the
                        // "暂无数据" message.
                        if (response.list == null || response.list.isEmpty()) {
                            listView.showEmpty("暂无数据", refreshMode)
                        } else {
                            listView.showData(parseRevenueRank(response.list, rankInfoEvent), refreshMode)
                        }
                    }
                }

                public override fun onError(e: Throwable?) {
                    super.onError(e)
                    // The error message goes to the view with code 0 and the original refresh
                    // mode.
                    listView.onError(e!!.message, 0, refreshMode)
                }
            })
        }
    }

    /**
     * This single handler instance is attached to every row that parseRevenueRank builds for this
     * presenter.
     */
    private val rankInfoEvent: RoomRankItemComponent.Event = object : RoomRankItemComponent.Event() {
        override fun clickItem(view: View?, viewObject: BaseViewObject?, position: Int): Boolean {
            return if (viewObject is RoomRankItemComponent.ViewObject) {
                val bean = viewObject.getBean()
                var userId = ""
                if (bean != null) {
                    // A missing bean or a null user id leaves userId as an empty string, and
                    // navigation still happens with it.
                    userId = bean.getUserId() ?: ""
                }
                val map: MutableMap<String, Any> = HashMap()
                map["userId"] = userId
                AppRouter.navigate("/mine//PersonPage", map)
                // Both branches return the superclass result, so navigating does not change
                // whether the click counts as handled.
                super.clickItem(view, viewObject, position)
            } else super.clickItem(view, viewObject, position)
        }
    }

    companion object {
        /**
         * Builds one row per bean in input order, all sharing the given event. For example, three
         * beans give three LineItems, and a null list gives an empty list.
         */
        fun parseRevenueRank(rankIndexs: List<RankIndexBean>?, event: RoomRankItemComponent.Event): List<LineItem<out Parcelable?, out BaseLineEvent?>> {
            val items: MutableList<LineItem<out Parcelable?, out BaseLineEvent?>> = ArrayList()
            if (rankIndexs != null) {
                for (bean in rankIndexs) {
                    val item = RoomRankItemComponent.ViewObject()
                    item.setBean(bean)
                    items.add(LineItem(RoomRankItemComponent::class.java, item, event))
                }
            }
            return items
        }
    }
}
