/*
 * Writes activity lines into an AbsTextHolder's text view: each entry point picks the uid and nick
 * to show, and show builds one spanned text of the coloured, tappable name followed by the
 * content.
 */
package com.telroren.pimenton.channel.message

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.utils.BaseApp

/** Activity lines: the acting user's (53) or the targeted user's (73) tappable name, then the message's text. */
class DefaultActTypeHandler {
    fun handle(holder: AbsTextHolder, bean: VoiceRoomMsgInfoBean) = show(holder, bean.fromUid, bean.fromNick, bean.content)

    fun handleType73(holder: AbsTextHolder, bean: VoiceRoomMsgInfoBean) = show(holder, bean.targetUid, bean.targetNick, bean.content)

    private fun show(holder: AbsTextHolder, uid: String?, nick: String?, text: String?) {
        // SpanUtils.create sets the built text on mTvMsg; a null nick or content adds an empty
        // run, not the word null.
        SpanUtils.with(holder.mTvMsg)
            .append(nick.orEmpty())
            .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    holder.onNameClick(uid, nick)
                }

                // Without a call to super, neither an underline nor a link colour is applied, so
                // the name keeps the colour set above.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })
            .append(text.orEmpty())
            .create()
    }
}
