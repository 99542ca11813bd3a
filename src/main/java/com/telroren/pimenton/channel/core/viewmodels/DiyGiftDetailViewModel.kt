package com.telroren.pimenton.channel.core.viewmodels

import androidx.lifecycle.MutableLiveData
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.oldbean.VcGiftInfoBean
import com.telroren.pimenton.oldbean.gift.DiyGiftDetail
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.utils.ResultCallback

/** A DIY gift theme's gifts and levels, from the server. */
class DiyGiftDetailViewModel : BaseViewModel() {
    val detail = MutableLiveData<DiyGiftDetail>()

    fun loadDetail(themeId: String) {
        addDisposable(ResultCallback.subscribe(RoomApiClient.getInstance().getDiyGift(themeId), object : ResultCallback<DiyGiftDetail> {
            override fun onSuccess(data: DiyGiftDetail) {
                // Each level gift carries its theme and level as the panel's DIY gifts do.
                data.giftList?.forEach {
                    it.diy = VcGiftInfoBean.GiftListBean.ListBean.Diy().apply {
                        level = it.level
                        theme = data.theme
                        adviceWord = ""
                    }
                }
                detail.value = data
            }
        }))
    }
}
