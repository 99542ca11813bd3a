package com.telroren.pimenton.main.widge

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.telroren.pimenton.R
import com.telroren.pimenton.oldbean.imBean.IMMessageBean
import razerdp.basepopup.BasePopupWindow

/** A skill order notice from the server (msgType 51). Over the room page a touch outside closes it. */
class SkillOrderPopup(activity: Activity, bean: IMMessageBean, inChannelPage: Boolean) : BasePopupWindow(activity) {
    init {
        setContentView(R.layout.wl_popup_im_notice)
        findViewById<TextView>(R.id.tv_im_notice_title).setText(R.string.im_skill_order)
        findViewById<TextView>(R.id.tv_im_notice_content).text = noticeText(bean.msgBody)
        findViewById<View>(R.id.tv_im_notice_confirm).setOnClickListener { dismiss() }
        setOutSideDismiss(inChannelPage)
    }
}
