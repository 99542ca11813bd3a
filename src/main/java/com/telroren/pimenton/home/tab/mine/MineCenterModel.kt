package com.telroren.pimenton.home.tab.mine

import androidx.lifecycle.MutableLiveData
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.protocol.bean.UserInfoResponse
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.LogStore
import com.telroren.pimenton.utils.url.WebUrls
import com.telroren.wtp.log.Logger

/** The mine tab's data: the signed-in user's info from the server. */
class MineCenterModel : AbsViewModel() {
    val userInfoData = MutableLiveData<UserInfoResponse.DataBean?>()

    fun requestUserInfo() {
        addDisposable(LogStore.subscribe(RoomApiClient.getInstance().getUserInfo(), object : LogStore<UserInfoResponse.DataBean>() {
            override fun onNext(data: UserInfoResponse.DataBean) {
                userInfoData.value = data
            }

            override fun onError(e: Throwable) {
                Logger.info("MineCenterModel", "user info failed: $e")
            }
        }))
    }

    /** The page that verifies the user and applies for a room, for a user who has none. */
    fun getMineRoomUrl(): String {
        val userModule = ServiceLocator.getService(IUserModule::class.java)
        val phoneFlag = if (userModule.userPhone.isNullOrEmpty()) 0 else 1
        return "${WebUrls.getApplyChatRoomUrl()}?token=${userModule.token}&bePhone=$phoneFlag"
    }
}
