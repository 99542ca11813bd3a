/*
 * Shows a bottom-anchored recharge dialog in which the user picks a price card from a three-column
 * grid and a payment channel, then starts payment. Price cards come from the pay module's cached
 * list, or from a network query when that list gives no visible card. They are filtered by the
 * channel held in mCurrentChannel, so every reload must run after the channel is set. Picking a
 * card stores it as a tag on the pay button, and recharge() reads that tag back to choose the card
 * and amount. The balance shows the stored value divided by 100 and is refreshed on
 * payment-success events received through EventBus while the dialog is open.
 */
package com.telroren.pimenton.pay.recharge

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse
import com.telroren.pimenton.oldlib.widget.GridDividerItemDecoration
import com.telroren.pimenton.pay.R
import com.telroren.pimenton.pay.api.IPayModule
import com.telroren.pimenton.pay.api.PayFormatter
import com.telroren.pimenton.pay.databinding.DialogRechargeLayoutBinding
import com.telroren.pimenton.protocol.eventbus.JsPaySuccessEvent
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean
import com.telroren.pimenton.ui.dialog.AbsDialog
import com.telroren.pimenton.ui.util.ClickGuard
import com.telroren.pimenton.ui.util.NetworkChecker
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.ResultCallback
import com.telroren.pimenton.utils.config.UrlConfig
import com.telroren.pimenton.web.activity.WebActivityLauncher
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger

import org.greenrobot.eventbus.Subscribe

class RechargeDialog(context: Context) :
    AbsDialog<DialogRechargeLayoutBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_recharge_layout
    }

    /**
     * Built once in initView; channel switches and network loads replace its data through
     * setNewData rather than creating a new adapter.
     */
    private lateinit var mRcvPriceItemAdapter: com.telroren.pimenton.pay.recharge.RechargeItemAdapter
    /**
     * Full card list for both channels; filterItemList derives the visible subset from it, so it
     * must never hold an already filtered list.
     */
    private lateinit var items: List<PriceItemBean>

    // 当前选中的支付渠道
    private var mCurrentChannel: String = "ALI_AND"

    override fun initView() {
        super.initView()


        // If the cached list is empty, the adapter starts empty and initRechargeAdapter fetches
        // cards from the network.
        items = PriceHelper.toPriceItems(ServiceLocator.getService(IPayModule::class.java).getGuGuPriceList())

        // Set before filtering, because filterItemList decides visibility from this field.
        mCurrentChannel = "ALI_AND"
        val list: MutableList<PriceItemBean> = filterItemList(items)
        mRcvPriceItemAdapter = RechargeItemAdapter(list)
        // A tap on any child view of a card only selects it through onClickPrice; payment starts
        // only from the pay button.
        mRcvPriceItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            onClickPrice((adapter as RechargeItemAdapter).getItem(position))
        }
        binding.tvProtocol.text = Html.fromHtml(
            "<u>" + AppContextHolder.getAppContext()
                .getString(R.string.pay_recharge_protocol) + "</u>"
        )
        // For example, a stored balance of 1234 becomes 12.34f before formatting.
        binding.tvBalance.text =
            PayFormatter.formatBalance((ServiceLocator.getService(IPayModule::class.java).getGuGuBalance() / 100f)).toString()
        // The cached balance is shown first, then this query refreshes it.
        updateSugary()
        initRechargeAdapter()
        // With a non-empty list, this filters again and selects the first card again, after
        // initRechargeAdapter has already done so.
        selectChannel(mCurrentChannel)
        binding.layoutWxPay.setOnClickListener {
            selectChannel("WX_AND")
        }
        binding.layoutAliPay.setOnClickListener {
            selectChannel("ALI_AND")
        }
        binding.tvRecharge.setOnClickListener {
            recharge()
        }
        binding.tvProtocol.setOnClickListener {
            WebActivityLauncher.start(context, UrlConfig.getRechargeProtocolUrl())

        }
        // Paired with the unregister call on dismiss, so the subscriber methods stop receiving
        // events once the dialog closes.
        EventBusUtils.register(this)
        setOnDismissListener { EventBusUtils.unregister(this) }
        // Three columns with vertical scrolling turned off, so the grid itself never scrolls;
        // seven cards lay out as three rows.
        binding.rvPriceList.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean = false
        }

    }

    override fun setupGravity(): Int {
        return Gravity.BOTTOM
    }


    /**
     * Any non-null success event refreshes the balance; the event's contents are not read.
     */
    @Subscribe
    fun jsWXPayEvent(event: JsPaySuccessEvent?) {
        if (event == null) {
            return
        }
        updateSugary()
    }

    @Subscribe
    fun zfbPayEvent(bean: PubEventBusBean?) {
        if (bean == null) {
            return
        }

        // Other values of paramStr are ignored.
        if (bean.paramStr == "zfbPaySuccess") {
            updateSugary()
        }
    }

    // 更新额度
    private fun updateSugary() {
        // The displayed value is read again from getGuGuBalance() after the query, not from the
        // response; failures leave the old text.
        ServiceLocator.getService(IPayModule::class.java).queryGuGuPrice(object :
            ResultCallback<GuGuBalanceResponse?> {
            override fun onSuccess(response: GuGuBalanceResponse?) {
                binding.tvBalance.text =
                    PayFormatter.formatBalance((ServiceLocator.getService(IPayModule::class.java).getGuGuBalance() / 100f)).toString()
            }

            override fun onFailed(code: Int, errorMsg: String?) {}

            override fun onError(errorMsg: String?) {}
        })
    }
    // 切换支付方式
    private fun selectChannel(channel: String) {
        // Stored first so the filtering below uses the new channel. A string other than these two
        // is still stored and is treated as WeChat by filterItemList and recharge, but the views
        // are left unchanged.
        mCurrentChannel = channel
        if (channel == "ALI_AND") {
            binding.layoutAliPay.isSelected = true
            binding.layoutWxPay.isSelected = false
            binding.ivAliCheck.visibility = View.VISIBLE
            binding.ivWxCheck.visibility = View.INVISIBLE
            // With an empty list nothing is selected here; the network callback in
            // initRechargeAdapter handles selection instead.
            if (items.isNotEmpty()) {
                mRcvPriceItemAdapter.setNewData(filterItemList(items))
                onClickPrice(mRcvPriceItemAdapter.data.firstOrNull())
            }
        } else if (channel == "WX_AND") {
            binding.layoutAliPay.isSelected = false
            binding.layoutWxPay.isSelected = true

            binding.ivAliCheck.visibility = View.INVISIBLE
            binding.ivWxCheck.visibility = View.VISIBLE
            if (items.isNotEmpty()) {
                mRcvPriceItemAdapter.setNewData(filterItemList(items))
                onClickPrice(mRcvPriceItemAdapter.data.firstOrNull())
            }
        }
    }

    /**
     * Builds a new list on each call. For example, a card hidden only for Alipay appears only when
     * WeChat is selected.
     */
    private fun filterItemList(list: List<PriceItemBean>): MutableList<PriceItemBean> {
        val shownItems = mutableListOf<PriceItemBean>()

        list.forEach { item ->
            val isShow = if (mCurrentChannel == "ALI_AND") {
                !item.isAliHidden
            } else {

                !item.isWxHidden
            }

            if (isShow) {
                shownItems.add(item)
            }
        }

        return shownItems
    }

    private fun initRechargeAdapter() {
        binding.rvPriceList.adapter = mRcvPriceItemAdapter
        binding.rvPriceList.addItemDecoration(
            GridDividerItemDecoration(
                AppContextHolder.getAppContext()
                    .resources.getDimensionPixelOffset(R.dimen.dp_5)
            )
        )

        // Fetches only when the filtered list is empty. A null result is ignored, and failures
        // leave the grid empty.
        if (mRcvPriceItemAdapter.itemCount <= 0) {
            ServiceLocator.getService(IPayModule::class.java)
                .querySugaryPriceList(object : ResultCallback<List<GuGuPriceCardResponse>?> {
                    override fun onSuccess(list: List<GuGuPriceCardResponse>?) {
                        if (list == null) {
                            return
                        }
                        items =
                            PriceHelper.toPriceItems(list)
                        mRcvPriceItemAdapter.setNewData(filterItemList(items))
                        onClickPrice(mRcvPriceItemAdapter.data.firstOrNull())
                    }

                    override fun onFailed(code: Int, errorMsg: String?) {}

                    override fun onError(errorMsg: String?) {}
                })
        } else {
            // Cards are already present, so the first one is preselected.
            onClickPrice(mRcvPriceItemAdapter.data.firstOrNull())
        }
    }



    /**
     * The item is null when the adapter is empty; nothing changes then.
     */
    private fun onClickPrice(priceItemBean: PriceItemBean?) {
        if (priceItemBean == null) {
            return
        }
        Logger.i(TAG, "onClickPrice, priceItemBean = $priceItemBean")
        // The price is divided by 100 before formatting; for example, 600 gives 6.
        binding.tvRecharge.text =
            "确认支付" + PayFormatter.formatPrice(priceItemBean.price / 100) + "元"
        // Keyed by the view id; recharge() reads this tag back, so it is the only record of the
        // chosen card.
        binding.tvRecharge.setTag(R.id.tv_recharge, priceItemBean)

        // Every card is cleared first, so at most one stays selected.
        PriceHelper.clearSelection(mRcvPriceItemAdapter.data)


        priceItemBean.isSelected = true
        mRcvPriceItemAdapter.notifyDataSetChanged()
        Logger.i(TAG, "onSelected, priceItemBean = $priceItemBean")
    }

    private fun recharge() {
        // These checks run before the agreement check, so no agreement dialog appears while
        // offline or on a repeated tap.
        if (NetworkChecker.isInvalid(context)) {
            return
        }
        if (ClickGuard.isFastClick()) {
            return
        }

        if (!binding.cbProtocol.isChecked) {
            // On confirmation, the box is checked and recharge() runs again, which then passes
            // this check.
            PriceHelper.showAgreementDialog(context) {
                binding.cbProtocol.isChecked = true
                recharge()
            }
            return
        }

        val priceItemBean = binding.tvRecharge.getTag(R.id.tv_recharge)
        if (priceItemBean is PriceItemBean) {
            Logger.i(TAG, "onRecharge, priceItemBean = $priceItemBean")
            // Alipay gets only the card id; WeChat also gets the price.
            if (mCurrentChannel == "ALI_AND") {
                PriceHelper.payByAli(priceItemBean.id)
            } else {
                PriceHelper.payByWx(priceItemBean.id, priceItemBean.price)
            }
        } else {
            // Reached when no card was ever selected, for example when the price list stayed
            // empty.
            ToastUtils.showShort("请先选择充值金额")
        }
    }

    companion object {
        private const val TAG = "RechargeDialog"
    }
}
