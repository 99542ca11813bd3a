/*
 * Turns protocol objects (couples, love-rank gift records and room templates) into list rows for
 * the listframe component system. Each list builder walks a nullable input list in order, fills a
 * fresh component ViewObject with drawable and color ids, text, image URLs and visibility flags,
 * then wraps it through ImStore into a LineItem tied to an event. A null or empty input gives an
 * empty list. The object keeps no state, so its functions can be called in any order.
 */
package com.telroren.pimenton.channel.panel.template

import android.os.Parcelable
import android.view.View

import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.ImStore
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.component.CoupleListComponent
import com.telroren.pimenton.channel.core.component.GameTemplateComponent
import com.telroren.pimenton.channel.core.component.NormalTemplateComponent
import com.telroren.pimenton.channel.core.component.RealLoveComponent
import com.telroren.pimenton.channel.core.component.SecondaryTemplateComponent
import com.telroren.pimenton.mvvm.utils.toTimeText
import com.telroren.pimenton.oldlib.utils.formatNumber
import com.telroren.pimenton.protocol.idl.RoomTemplate
import com.telroren.pimenton.protocol.idl.room.marry.Couple
import com.telroren.pimenton.protocol.idl.room.marry.LoveRankGiftRec

/**
 * Stateless helper object; every builder creates its own ImStore and ViewObjects per call, so
 * results share nothing.
 */
object ParseListUtils {
    /**
     * Applies the already-shown styling to a couple row: inactive container background, dark
     * button background, dimmed white text and the shown label; parseCoupleListLineItem uses it
     * for couples whose show flag is true.
     */
    fun parseCoupleVoShow(coupleVo: CoupleListComponent.ViewObject) {
        coupleVo.container()  .background =R.drawable.shape_couple_list_unactive_bg
         coupleVo.showButton() .background =R.drawable.rect_solid_1a2233_angle16
        coupleVo.showButton() .text = "已展示"
        coupleVo.showButton() .textColor = R.color.common_white_50_text_color
    }

    /**
     * Builds one CoupleListComponent row per couple, keeping input order, for example three
     * couples give three rows in the same order.
     */
    fun parseCoupleListLineItem(couples: List<Couple>?, event: CoupleListComponent.Event): List<LineItem<out Parcelable?, out BaseLineEvent?>> {
        // Declared with non-null type arguments; it still returns as the wider nullable-projected
        // type because List is covariant.
        val result = mutableListOf<LineItem<out Parcelable, out BaseLineEvent>>()
        couples?.forEach {
            val couple = it
            val coupleVo: CoupleListComponent.ViewObject = CoupleListComponent.ViewObject()
            // The show flag picks the button state: true reuses parseCoupleVoShow, false sets the
            // active background, gradient button, the show label and black text.
            if (it.show) {
                parseCoupleVoShow(coupleVo)
            } else {
                coupleVo.container() .background = R.drawable.shape_couple_list_active_bg
                coupleVo.showButton() .background =  R.drawable.shape_gradient_common_button
                coupleVo.showButton() .text =  "展示"
                coupleVo.showButton() .textColor = R.color.common_black_text_color
            }
            // Only gender value 1 gets the 36b5ba oval; every other value, including unknown ones,
            // falls to the f55a9d oval. The right user follows the same rule.
            if (couple.leftUser.gender == 1) coupleVo.leftMic() .background = R.drawable.oval_solid_36b5ba_common
            else coupleVo.leftMic() .background = R.drawable.oval_solid_f55a9d_common
            if (couple.rightUser.gender == 1) coupleVo.rightMic() .background = R.drawable.oval_solid_36b5ba_common
            else coupleVo.rightMic() .background =R.drawable.oval_solid_f55a9d_common
            coupleVo.leftAvatar().url = couple.leftUser.userAvatar
            coupleVo.leftMic() .text = couple.leftUser.micIdx
            // An empty mic index hides the mic badge entirely (GONE, so it takes no space) while
            // its text and background are still set.
            coupleVo.leftMic() .visibility = if (couple.leftUser.micIdx.isEmpty()) View.GONE else View.VISIBLE
            coupleVo.leftName() .text = couple.leftUser.userName
            coupleVo.leftHeadFrame() .url =couple.leftUser.headFrame
            coupleVo.rightAvatar() .url = couple.rightUser.userAvatar
            coupleVo.rightMic() .text = couple.rightUser.micIdx
            coupleVo.rightMic() .visibility = if (couple.rightUser.micIdx.isEmpty()) View.GONE else View.VISIBLE
            coupleVo.rightName() .text =couple.rightUser.userName
            coupleVo.rightHeadFrame() .url = couple.rightUser.headFrame
            // Love value is passed through formatNumber rather than printed raw, unlike the
            // secondary template builder.
            coupleVo.loveValue() .text = couple.loveValue.formatNumber(false)
            // Attaches the source couple to the view object alongside its display fields.
            coupleVo.data = couple
            // A new ImStore per row binds the component class, the filled view object and the
            // shared event into one LineItem.
            val lineItem =
                ImStore().component(CoupleListComponent::class.java)
                    .viewObject(coupleVo)
                    .event(event)
                    .build()
            result.add(lineItem)
        }
        // Null input skips the loop, so the result is empty rather than null.
        return result
    }

    /**
     * 真爱排行
     */
    fun parseRealLoveListLineItem(loveRankList: List<LoveRankGiftRec>?, event: RealLoveComponent.Event): List<LineItem<out Parcelable?, out BaseLineEvent?>> {
        // Unlike the other builders, no data object is attached to these rows; only display fields
        // are set.
        val result = mutableListOf<LineItem<out Parcelable, out BaseLineEvent>>()
        loveRankList?.forEach {
            val rank = RealLoveComponent.ViewObject()
            rank.senderAvatar() .url =(it.sendUserInfo.avatarUrl)
            rank.receiverAvatar() .url = (it.acceptUserInfo.avatarUrl)
            rank.giftIcon() .url =(it.giftIcon)
            // Send time is rendered through toTimeText from the mvvm utils.
            rank.sendTime() .text = it.sendTime.toTimeText()
            rank.senderSmallIcon() .url = it.sendUserInfo.smallIcon
            // Sender's small icon and the receiver's charm icon are each hidden with GONE when
            // their URL string is empty.
            rank.senderSmallIcon() .visibility = if (it.sendUserInfo.smallIcon.isEmpty()) View.GONE else View.VISIBLE
            rank.receiverCharmIcon() .url= (it.acceptUserInfo.charmSmallIcon)
            rank.receiverCharmIcon() .visibility= if (it.acceptUserInfo.charmSmallIcon.isEmpty()) View.GONE else View.VISIBLE
            // Count is shown with an x prefix, so a giftCount of 5 displays as x5.
            rank.giftCount() .text = ("x${it.giftCount}")
            rank.senderName() .text= it.sendUserInfo.userName
            rank.receiverName() .text =(it.acceptUserInfo.userName)
            val lineItem =
                    ImStore().component(RealLoveComponent::class.java)
                        .viewObject(rank)
                        .event(event)
                        .build()
            result.add(lineItem)
        }
        return result
    }

    /**
     * Builds NormalTemplateComponent rows from room templates, passing the caller's event to every
     * row.
     */
    fun parseNormalTemplate(roomTemplates: List<RoomTemplate>?, event: NormalTemplateComponent.Event): List<LineItem<out Parcelable?, out BaseLineEvent?>> {
        val result = mutableListOf<LineItem<out Parcelable, out BaseLineEvent>>()
        roomTemplates?.forEach {
            val template = it
            val normalTemplateViewObject=
                NormalTemplateComponent.ViewObject()
            normalTemplateViewObject.icon() .url = template.icon
            // Container background and icon placeholder are both transparent, so rows show no
            // backdrop while icons load.
            normalTemplateViewObject.container() .background = R.color.transparent
            normalTemplateViewObject.name() .text = (template.name)
            normalTemplateViewObject.icon() .placeholder = R.drawable.wl_transparent
            // The unavailable overlay shows only when the template's available flag is false.
            normalTemplateViewObject.unavailableView() .visibility = if (template.available) View.GONE else View.VISIBLE
            // The badge is hidden on every normal template row regardless of template data.
            normalTemplateViewObject.badge() .visibility = View.GONE
            // Attaches the template to the view object alongside its display fields.
            normalTemplateViewObject.data = template
            val lineItem =
                    ImStore().component(NormalTemplateComponent::class.java)
                        .viewObject(normalTemplateViewObject)
                        .event(event)
                        .build()
            result.add(lineItem)
        }
        return result
    }

    /**
     * 次级模板
     */
    fun parseSecondaryTemplate(roomTemplates: List<RoomTemplate>?): List<LineItem<out Parcelable?, out BaseLineEvent?>> {
        // Takes no event parameter; each row gets its own newly created
        // SecondaryTemplateComponent.Event.
        val result = mutableListOf<LineItem<out Parcelable, out BaseLineEvent>>()
        roomTemplates?.forEach {
            val template = it
            val secondaryTemplateViewObject =
                SecondaryTemplateComponent.ViewObject()
            secondaryTemplateViewObject.icon() .url = template.icon
            secondaryTemplateViewObject.icon() .placeholder = R.drawable.wl_transparent
            secondaryTemplateViewObject.container() .background = R.color.transparent
            secondaryTemplateViewObject.name() .text = (template.name)
            // Love value is printed raw with toString, so 1500 shows as 1500 with no number
            // formatting.
            secondaryTemplateViewObject.loveValue() .text = template.loveValue.toString()
            // A love value of exactly 0 hides the label; any other value, negative included, keeps
            // it visible.
            secondaryTemplateViewObject.loveValue() .visibility = if (template.loveValue == 0L) View.GONE else View.VISIBLE
            secondaryTemplateViewObject.data = template
            // Each row receives a distinct Event instance instead of one shared across the list.
            val lineItem = ImStore().component(SecondaryTemplateComponent::class.java)
                    .viewObject(secondaryTemplateViewObject)
                    .event(SecondaryTemplateComponent.Event())
                    .build()
            result.add(lineItem)
        }
        return result
    }

    /**
     * 游戏模板
     */
    fun parseGameTemplate(roomTemplates: List<RoomTemplate>?, event: GameTemplateComponent.Event): List<LineItem<out Parcelable?, out BaseLineEvent?>> {
        // Same mapping as parseNormalTemplate, minus the badge handling, using
        // GameTemplateComponent and the caller's event.
        val result = mutableListOf<LineItem<out Parcelable, out BaseLineEvent>>()
        roomTemplates?.forEach {
            val template = it
            val gameTemplateViewObject =
                GameTemplateComponent.ViewObject()
            gameTemplateViewObject.icon() .url = template.icon
            gameTemplateViewObject.container() .background =R.color.transparent
            gameTemplateViewObject.icon() .placeholder = R.drawable.wl_transparent
            gameTemplateViewObject.name() .text = (template.name)
            // Overlay visible only for templates whose available flag is false.
            gameTemplateViewObject.unavailableView() .visibility = if (template.available) View.GONE else View.VISIBLE
            gameTemplateViewObject.data = template
            val lineItem =
                ImStore().component(GameTemplateComponent::class.java)
                        .viewObject(gameTemplateViewObject)
                        .event(event)
                        .build()
            result.add(lineItem)
        }
        // Rows come back in input order; null input yields an empty list.
        return result
    }


}
