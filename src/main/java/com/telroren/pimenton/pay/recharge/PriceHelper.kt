/*
 * Turns the server's price cards into selectable items, shows the agreement dialog, and starts
 * payment for one card id. For Alipay, the server creates an order and its order string is paid
 * through PayTask on an io thread; the main thread then posts an EventBus event on success or
 * shows a toast. For WeChat, the server returns signed prepay fields, which are handed to the
 * WeChat SDK; the payment outcome reaches the app outside this object.
 */
package com.telroren.pimenton.pay.recharge

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse
import com.telroren.pimenton.oldlib.api.room.RoomApiClient
import com.telroren.pimenton.oldlib.bean.request.WxPayRequest
import com.telroren.pimenton.pay.R
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.wtp.app.AppContextHolder
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The recharge screens' price cards, agreement and payment by Alipay or WeChat. */
object PriceHelper {
    /**
     * Compared with the resultStatus that PayTask returns; any other value, and a missing key,
     * count as not paid.
     */
    private const val ALI_PAID = "9000"

    /**
     * A null list gives an empty one; otherwise there is one unselected item per card, in the same
     * order.
     */
    fun toPriceItems(cards: List<GuGuPriceCardResponse>?): List<PriceItemBean> = cards.orEmpty().map { PriceItemBean(it) }

    /**
     * Changes only the beans; a list showing them redraws only when its adapter rebinds.
     */
    fun clearSelection(items: List<PriceItemBean>) = items.forEach { it.isSelected = false }

    /** Asks to agree to the recharge agreement; onAgree runs when the user agrees. */
    fun showAgreementDialog(context: Context, onAgree: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.pay_recharge_protocol)
            .setMessage(R.string.pay_agreement_hint)
            .setPositiveButton(R.string.pay_agree) { _, _ -> onAgree() }
            .setNegativeButton(R.string.pay_cancel, null)
            .show()
    }

    /**
     * Shows the same dialog, with the activity used as its Context.
     */
    fun checkAgreement(activity: Activity, onAgree: () -> Unit) = showAgreementDialog(activity, onAgree)

    /** Orders the card from the server and pays the order in Alipay; a paid order is announced as "zfbPaySuccess". */
    fun payByAli(id: String) {
        // PayTask needs an activity; with no current activity, nothing is ordered and no message
        // appears.
        val activity = AppContextHolder.currentActivity() ?: return
        // The map step runs payV2 on the io thread chosen by subscribeOn, so the main thread does
        // not wait for the Alipay flow. An error in creating the order or in payV2 ends in the
        // pay_order_failed toast.
        RoomApiClient.getInstance().createOrderZFBGuGu(mapOf("rechargeItemId" to id))
            .map { PayTask(activity).payV2(it.orderStr, true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result["resultStatus"] == ALI_PAID) {
                    // Subscribers can tell this event apart only by its paramStr string.
                    EventBusUtils.post(PubEventBusBean("zfbPaySuccess"))
                } else {
                    ToastUtils.showShort(R.string.pay_not_paid)
                }
            }, { ToastUtils.showShort(R.string.pay_order_failed) })
    }

    /** Orders the card (price in fen) from the server and hands the order to WeChat, which answers the app itself. */
    fun payByWx(id: String, price: Double) {
        // The application context is enough here, because WeChat is reached through its SDK and
        // not by starting an activity.
        val context = AppContextHolder.getAppContext()
        // The price is sent as the card holds it, without the division by 100 that the price list
        // applies for display.
        RoomApiClient.getInstance().wxPay(WxPayRequest(id, price))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ order ->
                val api = WXAPIFactory.createWXAPI(context, order.appid)
                // The appid comes from the server's order, not from a constant, so the SDK is
                // registered with whatever app that order names.
                api.registerApp(order.appid)
                // Every field is copied unchanged from the server's order.
                val request = PayReq().apply {
                    appId = order.appid
                    partnerId = order.partnerid
                    prepayId = order.prepayid
                    packageValue = order.packageValue
                    nonceStr = order.noncestr
                    timeStamp = order.timestamp
                    sign = order.sign
                }
                // false means the request never reached WeChat; true only means it was handed
                // over, not that the payment went through.
                if (!api.sendReq(request)) ToastUtils.showShort(R.string.pay_not_paid)
            }, { ToastUtils.showShort(R.string.pay_order_failed) })
    }
}
