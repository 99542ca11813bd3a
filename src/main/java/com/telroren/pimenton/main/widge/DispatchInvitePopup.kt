package com.telroren.pimenton.main.widge

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.telroren.pimenton.R
import com.telroren.pimenton.oldbean.imBean.IMMessageBean
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

/**
 * A dispatch invitation or gift notice from the server (msgType 40-46). Shown over a room (inSession), a touch
 * outside closes it; elsewhere only its button does.
 */
class DispatchInvitePopup @JvmOverloads constructor(activity: Activity, bean: IMMessageBean, inSession: Boolean = true) :
    BasePopupWindow(activity) {
    init {
        setContentView(R.layout.wl_popup_im_notice)
        val gift = bean.msgType == 44 || bean.msgType == 46
        findViewById<TextView>(R.id.tv_im_notice_title).setText(if (gift) R.string.im_gift_notice else R.string.im_dispatch_invite)
        findViewById<TextView>(R.id.tv_im_notice_content).text = noticeText(bean.msgBody)
        findViewById<View>(R.id.tv_im_notice_confirm).setOnClickListener { dismiss() }
        setOutSideDismiss(inSession)
    }
}

/** The body's "content" when it is a JSON object, else the body itself. */
internal fun noticeText(body: String?): String {
    if (body.isNullOrEmpty()) return ""
    return try {
        JSONObject(body).optString("content", body)
    } catch (e: Exception) {
        body
    }
}
