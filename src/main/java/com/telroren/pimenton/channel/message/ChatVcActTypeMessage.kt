/*
 * Renders a voice-room system text row whose wording depends on voiceRoomMsgInfo.vcType. bindView
 * first clears the text view's click listener and restores the text colours captured at inflation.
 * It then either hands the row to DefaultActTypeHandler or builds the text itself. It uses
 * SpanUtils for clickable coloured nicknames that call onUserClick, and Html.fromHtml for
 * nicknames wrapped in a font tag by makeNameFont. Types 69 and 112 first parse bean.dataContent
 * into level or auction data. Holders come only from inflateHolder, so a holder is inflated before
 * the colour reset has anything to restore.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.im.bean.MessageInfo
import com.telroren.pimenton.oldlib.imcommon.bean.AuctionClearMsgBean
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.ui.widgets.message.ChatListController
import com.telroren.pimenton.ui.widgets.message.IChatMessage
import com.telroren.pimenton.ui.widgets.message.adapter.IDynamicItem
import com.telroren.pimenton.utils.BaseApp

class ChatVcActTypeMessage(msgInfo: MessageInfo?) : AbsMessage<AbsTextHolder>(msgInfo) {

    private fun inflateHolder(context: Context, group: ViewGroup): AbsTextHolder {
        val view: View =
            UIUtils.inflate(context, R.layout.wl_msg_item_text_layout, group, false)
        val holder = AbsTextHolder(view)
        // Overwritten on each inflation; every holder here uses the same layout, so each inflation
        // captures that layout's default colours.
        defaultTextColors = holder.mTvMsg.textColors
        return holder
    }

    /**
     * Being in the companion, one value is shared by all rows of this type, and it stays null
     * until the first holder is inflated.
     */
    companion object {
        // Text colours of a freshly inflated row, restored before each bind.
        private var defaultTextColors: ColorStateList? = null
    }

    /**
     * Example: name a<b with a colour that resolves to opaque red gives <font
     * color='-65536'>a&lt;b</font>; the colour is the signed int from getColor, written in
     * decimal.
     */
    private fun makeNameFont(name: String): String {
        // Escape the nickname so that it cannot inject markup into the HTML text
        return "<font color='${ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name)}'>" + TextUtils.htmlEncode(name) + "</font>"
    }

    override fun bindView(
        context: ChatListController<out IChatMessage<*>>?,
        viewHolder: AbsTextHolder,
        position: Int
    ) {
        val bean = msgInfo.voiceRoomMsgInfo
        // A new handler is made for each bind; only types 53 and 73 use it.
        val handler = DefaultActTypeHandler()

        // The listener and colours are reset so state from an earlier row does not carry into this
        // one; for example, the failed-auction path of type 112 sets a fixed colour.
        viewHolder.mTvMsg.setOnClickListener(null)
        defaultTextColors?.let { viewHolder.mTvMsg.setTextColor(it) }
        when (bean.vcType) {
            53 -> {
                handler.handle(viewHolder, bean)
            }
            69 -> {
                // The gap afterLevel - beforeLevel picks the wording below.
                val voiceRoomMsgInfoBean = VoiceRoomMsgInfoBean.getMsgInfo(bean.dataContent)
                //提升等级-
                val builder = SpanUtils.with(viewHolder.mTvMsg)
                    .append("恭喜")
                    .append(bean.targetNick)
                    .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.chat_secondary_msg_name))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(v: View) {
                            viewHolder.onUserClick(bean.targetUid, bean.targetNick)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Keeps the clickable nickname free of an underline.
                            ds.isUnderlineText = false
                        }
                    })
                // Example: before 3 and after 6 gives a gap of 3, so the sentence naming both
                // levels is used; before 3 and after 4 gives 1, so only the new level is stated.
                if (voiceRoomMsgInfoBean.afterLevel - voiceRoomMsgInfoBean.beforeLevel > 1) {
                    builder.append(
                        "汤圆等级一下子从" + voiceRoomMsgInfoBean.beforeLevel + "级升到了" + voiceRoomMsgInfoBean.afterLevel + "级！感谢老板助力!"
                    )
                } else {
                    builder.append("汤圆等级升级至" + voiceRoomMsgInfoBean.afterLevel + '级')
                }
                // create() writes the spanned text into mTvMsg, the view the builder was made
                // with.
                builder.create()
            }
            73 -> {
                handler.handleType73(viewHolder, bean)
            }
            83 -> {
                // makeNameFont escapes and colours the nickname, and bean.content supplies the
                // rest of the sentence.
                viewHolder.mTvMsg.text = Html.fromHtml(
                    "</font>恭喜" + makeNameFont(bean.targetNick) + bean.content
                )
            }
            90 -> {
                viewHolder.mTvMsg.text = Html.fromHtml(
                    "</font>有请" + makeNameFont(bean.targetNick) + bean.content
                )
            }
            118 -> {
                // This branch names the sender (fromNick), while the other HTML branches name
                // targetNick.
                viewHolder.mTvMsg.text = Html.fromHtml(makeNameFont(bean.fromNick) + "切换了房间背景")
            }
            112 -> {//竞拍拍卖结果
                // maxCount above zero selects the success sentence; zero or below shows the fixed
                // error text in a fixed colour.
                val mBean = GsonUtils.fromJson(bean.dataContent, AuctionClearMsgBean::class.java)
                if (mBean.maxCount > 0) {
                    // Two clickable, coloured names: tName opens tid and uName opens uid, with
                    // itemDesc appended last without styling.
                    SpanUtils.with(viewHolder.mTvMsg).append(
                                    BaseApp.application.resources.getString(R.string.voi_im_congratulations)
                    ).append(mBean.tName).setForegroundColor(
                                    ContextCompat.getColor(
                                                    BaseApp.application,
                                                    R.color.chat_secondary_msg_name
                                    )
                    ).setClickSpan(object : ClickableSpan() {
                        override fun onClick(v: View) {
                            viewHolder.onUserClick(mBean.tid, mBean.tName)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }).append(
                                    BaseApp.application.resources.getString(R.string.voi_im_acution_success)
                    ).append(mBean.uName).setForegroundColor(
                                    ContextCompat.getColor(
                                                    BaseApp.application,
                                                    R.color.chat_secondary_msg_name
                                    )
                    ).setClickSpan(object : ClickableSpan() {
                        override fun onClick(v: View) {
                            viewHolder.onUserClick(mBean.uid, mBean.uName)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }).append(mBean.itemDesc).create()
                } else {
                    viewHolder.mTvMsg.text =
                        BaseApp.application.resources.getString(R.string.voi_im_acution_err)
                    // This colour stays on the view until the next bind restores
                    // defaultTextColors.
                    viewHolder.mTvMsg.setTextColor(
                        ContextCompat.getColor(
                            BaseApp.application,
                            R.color.color_ffcc3b
                        )
                    )
                }
            }
            else -> {
                // Any other type shows the coloured target nickname followed by bean.content.
                viewHolder.mTvMsg.text = Html.fromHtml(
                    makeNameFont(bean.targetNick) + bean.content
                )
            }
        }
    }

    override fun createFactory(): IDynamicItem.IHolderFactory<AbsTextHolder> {
        // Routing through inflateHolder refreshes defaultTextColors for every new holder.
        return IDynamicItem.IHolderFactory { context: Context, group: ViewGroup ->
            inflateHolder(
                context,
                group
            )
        }
    }
}
