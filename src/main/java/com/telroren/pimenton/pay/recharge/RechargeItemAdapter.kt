package com.telroren.pimenton.pay.recharge

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telroren.pimenton.pay.R
import com.telroren.pimenton.pay.api.PayFormatter

/** The price cards: coins, price and award; a tap on a card goes to the item child click listener. */
class RechargeItemAdapter(data: List<PriceItemBean>?) :
    BaseQuickAdapter<PriceItemBean, BaseViewHolder>(R.layout.item_recharge_price, data) {

    override fun convert(helper: BaseViewHolder, item: PriceItemBean) {
        helper.setText(R.id.tv_price_coin, PayFormatter.formatPrice(item.gugudou) + "咕豆")
            .setText(R.id.tv_price_money, "¥" + PayFormatter.formatPrice(item.price / 100))
            .setText(R.id.tv_price_award, item.awardDesc)
            .addOnClickListener(R.id.ll_price_item)
        helper.getView<View>(R.id.ll_price_item).isSelected = item.isSelected
    }
}
