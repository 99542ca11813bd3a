/*
 * Loads paged room lists for one tab and passes them to the list view. request resets the page
 * counter on REPLACE_ALL. getLiveList then sends the tab's tagId, column and page number to
 * getRankList and turns the room entries into strip room items. Each non-empty page is shown,
 * advances pageNumber and at once requests the next page for the tail, so pages keep loading until
 * one comes back empty. Clicking a room item enters the room named by the roomId in its extras.
 */
package com.telroren.pimenton.home.tab.live

import android.os.Parcelable
import android.view.View
import androidx.collection.arrayMapOf
import com.gjwh.voice.listframe.AbsListPresenter
import com.telroren.listframe.IBaseListView
import com.telroren.listframe.RefreshListener.RefreshMode
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.component.BannerItemComponent
import com.telroren.pimenton.home.component.StripRoomItemComponent
import com.telroren.pimenton.home.network.IHomeApi
import com.telroren.pimenton.home.tab.home.builder.HomeItemBuilder
import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.oldbean.HomeBanner
import com.telroren.pimenton.protocol.idl.HomeRoomParams
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import com.telroren.pimenton.protocol.idl.RoomListResponse
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.utils.BaseApp
import com.telroren.pimenton.utils.LogStore
import com.telroren.wtp.app.AppContextHolder

open class LiveDetailPresenter(iBaseListView: IHomeListView, enterTabParams: QuickEnterTabParams) : AbsListPresenter<IBaseListView>(iBaseListView) {
    companion object {
        const val TAG = "LiveDetailPresenter"
        const val PAGE_SIZE = 20
    }

    /**
     * This is public and mutable, and each request reads it, so a change takes effect from the
     * next page fetched.
     */
    var enterTabParams: QuickEnterTabParams = enterTabParams

    /**
     * This is sent as the "page" field of every request, and it is open so subclasses can send
     * another value.
     */
    protected open val page = "ROOM_TAG"

    /**
     * Holds the next page to fetch, starting at 1, and advances only after a page yields items.
     */
    private var pageNumber = 1

    override fun request(refreshMode: RefreshMode) {
        // The base request runs first. Then REPLACE_ALL restarts from page 1, while other modes
        // continue from the counter: after pages 1 and 2 have loaded, page 3 is asked for.
        super.request(refreshMode)
        if (refreshMode == RefreshMode.REPLACE_ALL) {
            pageNumber = 1
        }
        getLiveList(pageNumber, refreshMode)
    }

    private fun getLiveList(pageNumber: Int, refreshMode: RefreshMode) {
        val data: MutableMap<String, Any> = arrayMapOf(
            "page" to page,
            "typeId" to enterTabParams.tagId,
            "pageNumber" to pageNumber,
            "pageSize" to PAGE_SIZE,
            "column" to enterTabParams.column
        )
        val disposable = LogStore.subscribe(RetrofitHolder.retrofit.create(IHomeApi::class.java).getRankList(data),
            object : LogStore<RoomListResponse?>() {
                override fun onNext(response: RoomListResponse?) {
                    val result = response?.roomInfos?.result

                    val list = buildListLineItems(result, response?.banners, response?.sort ?: 5)
                    // An empty page, including a null response, turns off has-more and shows the
                    // empty tip using this request's refresh mode.
                    if (list.isEmpty()) {
                        mView?.setHasMore(false)
                        mView?.showEmpty(
                            AppContextHolder.getContext().getString(R.string.list_empty_view_default_tip),
                            refreshMode
                        )
                    } else {
                        mView?.setHasMore(true)
                        // The qualifier bumps the field, not the parameter that shadows it. If
                        // page 1 succeeds, the field becomes 2 and page 2 is requested next.
                        this@LiveDetailPresenter.pageNumber++
                        mView?.showData(list, refreshMode)
                        // request the following page right away
                        getLiveList(this@LiveDetailPresenter.pageNumber, RefreshMode.ADD_TO_TAIL)
                    }
                }

                override fun onError(e: Throwable?) {
                    mView!!.showError(
                        AppContextHolder.getContext().getString(R.string.list_error_view_default_tip),
                        refreshMode
                    )
                }
            })
        addDisposable(disposable)
    }

    private fun buildListLineItems(datas: List<HomeRoomParams?>?, banners: List<HomeBanner?>?, sort: Int): List<LineItem<out Parcelable, out BaseLineEvent>> {
        val list = ArrayList<LineItem<out Parcelable, out BaseLineEvent>>()
        // Only room entries become items. With no rooms the list is empty even if banners came
        // back, and that ends the paging chain.
        if (!datas.isNullOrEmpty()) {
            list.addAll(HomeItemBuilder.buildStripRoomItems(datas, stripRoomEvent, enterTabParams.tagName + BaseApp.instance.getString(R.string.my_collection)))
        }
        return list
    }

    /**
     * Reads roomId from the clicked object's extras and enters that room. Returning true marks the
     * click as handled.
     */
    private val stripRoomEvent = object : StripRoomItemComponent.Event() {
        override fun clickItem(view: View?, `object`: BaseViewObject?, position: Int): Boolean {
            val args = `object`?.extras
            val roomId = args?.getString("roomId")
            AppRouter.enterRoom(TicketParams.Builder().setRoomId(roomId).build())
            return true
        }
    }

    private val bannerEvent = object : BannerItemComponent.Event() {
        override fun clickItem(v: View?, `object`: BaseViewObject?, position: Int): Boolean {
            return super.clickItem(v, `object`, position)
        }
    }

}
