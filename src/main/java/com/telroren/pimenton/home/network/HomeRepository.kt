/*
 * Wraps home-screen network calls as suspend functions that each run one API call inside the
 * request block inherited from BaseRepository and return its nullable result. Most calls go
 * through a lazily built IHomeApi, and only appInit uses HttpApiProvider instead. Callers pass
 * their query maps straight through, and the repository keeps no state besides the cached API
 * instance.
 */
package com.telroren.pimenton.home.network

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.mvvm.mvvm.BaseRepository
import com.telroren.pimenton.oldbean.AppInitBean
import com.telroren.pimenton.oldbean.HomeRoomType
import com.telroren.pimenton.oldbean.homeBean.CouponInitBean
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.pimenton.oldbean.homeBean.RecommendDialogDataBean
import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse
import com.telroren.pimenton.oldlib.Utils.RecyclerViewUtils
import com.telroren.pimenton.protocol.idl.HomeTopInfoResponse
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import com.telroren.pimenton.protocol.idl.SearchActivityResponse
import com.telroren.wtp.utils.VersionUtils
import okhttp3.ResponseBody

class HomeRepository : BaseRepository() {

    /**
     * Built on first use, so RetrofitHolder.retrofit must already be set by then; if it is still
     * null, the !! throws at that first call.
     */
    private val homeApi by lazy {
        RetrofitHolder.retrofit!!.create(IHomeApi::class.java)
    }


    /**
     * Sends fixed parameters instead of a caller map: platformId 1 and the app version converted
     * by RecyclerViewUtils.parseVersion.
     */
    suspend fun appInit(): AppInitBean? {
        return request {
            HttpApiProvider.get().getAppInit(
                mapOf(
                    "platformId" to 1,
                    "version" to RecyclerViewUtils.parseVersion(VersionUtils.getVersion())
                )
            )
        }
    }

    /**
     * Backed by the chat-room tab endpoint; getRoomTypeList below is the one that calls
     * getLiveTabs.
     */
    suspend fun getLiveTab(map: Map<String, Any>): MutableList<QuickEnterTabParams>? {
        return request {
            homeApi.getChatRoomTab(map)
        }
    }

    suspend fun followRecommend(): String? {
        return request {
            homeApi.followRecommend()
        }
    }

    suspend fun reportLoginRecord(map: Map<String, Any>): ResponseBody? {
        return request {
            homeApi.reportLoginRecord(map)
        }
    }

    suspend fun getVersionInfo(map: Map<String, Any>): UpdateVersionResponse? {
        return request {
            homeApi.getVersionInfo(map)
        }
    }

    suspend fun getRecommendData(map: Map<String, Any>): RecommendDialogDataBean.DataBean? {
        return request {
            homeApi.getRecommendData(map)
        }
    }

    suspend fun getRoomTypeList(): HomeRoomType? {
        return request {
            homeApi.getLiveTabs()
        }
    }

    suspend fun getHomeTopInfo(): HomeTopInfoResponse? {
        return request {
            homeApi.getHomeTopInfo()
        }
    }

    suspend fun getInitTwo(): DiscoverInitBean.DataBean? {
        return request {
            homeApi.getInitTwo()
        }
    }

    suspend fun getCouponInfo(): CouponInitBean? {
        return request {
            homeApi.getCouponInfo()
        }
    }

    /**
     * Calls homePrivateChatRecommend and, like the other methods here, passes back whatever
     * request yields, which may be null.
     */
    suspend fun getHomePrivateChatRecommend(): List<RecommendAnchorInfo>? {
        return request {
            homeApi.homePrivateChatRecommend()
        }
    }

    suspend fun getSearchActivityInfo(): SearchActivityResponse? {
        return request {
            homeApi.getSearchActivityInfo()
        }
    }
}
