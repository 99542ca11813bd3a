package com.telroren.pimenton.channel.panel.template

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.api.VoiceApi
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Lists the templates the room may switch to; a pick switches it. */
object RoomTemplatePanel {
    fun show(activity: FragmentActivity) {
        val service = ServiceLocator.getService(ILiveModuleService::class.java)
        val roomModel = service.getRoomViewModel(activity)
        roomModel.addDisposable(VoiceApi.instance.getRoomTemplate(service.roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                val templates = rsp.templates.orEmpty().filter { it.available }
                AlertDialog.Builder(activity)
                    .setTitle("切换模板")
                    .setItems(templates.map { it.name }.toTypedArray()) { _, which ->
                        roomModel.startTemplateSwitch(templates[which].value, null, {}, { ToastUtils.showShort(it) })
                    }
                    .show()
            }, { ToastUtils.showShort("获取模板失败") }))
    }
}
