/*
 * Shows a recharge screen where the user picks a payment channel and a price card, then starts
 * payment through PriceHelper. The price list in items comes first from the module's cached list
 * and is fetched from the network only when no card passes the current channel filter. Every list
 * change reruns filterItemList against mCurrentChannel and then selects the first remaining card.
 * The selected card is stored as a tag on rechargeButton, which recharge later reads, so
 * onClickPrice must run before a tap can pay. The balance text is refreshed at start and whenever
 * a payment-success event arrives on the event bus.
 */
package com.telroren.pimenton.pay.recharge

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.mvvm.databinding.ActivityAbsBarBinding
import com.telroren.pimenton.mvvm.mvvm.AbsBarActivity
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse
import com.telroren.pimenton.oldlib.widget.GridDividerItemDecoration
import com.telroren.pimenton.pay.R
import com.telroren.pimenton.pay.api.IPayModule
import com.telroren.pimenton.pay.api.PayFormatter
import com.telroren.pimenton.pay.databinding.ActivityRechargePageBinding
import com.telroren.pimenton.protocol.eventbus.JsPaySuccessEvent
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.ui.util.ClickGuard
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.ResultCallback
import com.telroren.pimenton.utils.config.UrlConfig
import com.telroren.pimenton.web.activity.WebActivityLauncher
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger
import org.greenrobot.eventbus.Subscribe

/**
 * @desc 充值中心页面
 *
 */
@Route(path = "/pay/rechargeCenter")
class RechargePage : AbsBarActivity<RechargeModel, ActivityRechargePageBinding>() {

    companion object {
        private const val TAG = "RechargePage"
    }

    /**
     * Channel key read by filterItemList, selectChannel and recharge; it starts as "ALI_AND", so
     * the first filter and the default payment path use that channel.
     */
    private var mCurrentChannel = "ALI_AND"

    /**
     * Built lazily from items filtered by the channel at first use, which is selectChannel or
     * initRechargeAdapter, whichever touches it first; a child click passes the card at that
     * position to onClickPrice.
     */
    private val mRcvPriceItemAdapter by lazy {
        RechargeItemAdapter(filterItemList(items)).apply {
            setOnItemChildClickListener { adapter, view, position ->
                onClickPrice((adapter as RechargeItemAdapter).getItem(position))
            }
        }
    }

    /**
     * 选择支付通道
     */
    private fun selectChannel(channel: String) {
        mCurrentChannel = channel
        // Both branches differ only in which tab is marked selected and visible; any other string
        // updates mCurrentChannel and leaves views and list unchanged.
        if (channel == "ALI_AND") {
            binding.aliChannel.isSelected = true
            binding.wxChannel.isSelected = false
            binding.aliIndicator.visibility = View.VISIBLE
            binding.wxIndicator.visibility =View.INVISIBLE
            // Skipped while items is empty, so the grid is only refiltered once a list exists;
            // firstOrNull yields null when no card supports the channel, and onClickPrice ignores
            // null.
            if (items.isNotEmpty()){
                mRcvPriceItemAdapter.setNewData(filterItemList(items))
                onClickPrice(mRcvPriceItemAdapter.data.firstOrNull())
            }

        } else if (channel == "WX_AND") {
            binding.aliChannel.isSelected = false
            binding.wxChannel.isSelected = true
            binding.aliIndicator.visibility =View.INVISIBLE
            binding.wxIndicator.visibility =View.VISIBLE
            if (items.isNotEmpty()){
                mRcvPriceItemAdapter.setNewData(filterItemList(items))
                onClickPrice(mRcvPriceItemAdapter.data.firstOrNull())
            }
        }
    }


    /**
     * 刷新余额
     */
    private fun updateSugary(){
        ServiceLocator.get(IPayModule::class.java).queryGuGuPrice(object : ResultCallback<GuGuBalanceResponse> {
            override fun onSuccess(bean: GuGuBalanceResponse?) {
                // The balance is read from getGuGuBalance rather than the callback bean and
                // divided by 100 as a float, so 1250 becomes 12.5 before formatting.
                binding.balanceText.text = PayFormatter.formatAmount(ServiceLocator.get(IPayModule::class.java).getGuGuBalance() / 100.0f) +" "
            }

            // Errors and failures are ignored, so the text set in initView stays.
            override fun onError(message: String?) {}
            override fun onFailed(code: Int, message: String?) {}
        })
    }

    /**
     * 过滤支付列表
     */
    private fun filterItemList(listItems: List<PriceItemBean>): List<PriceItemBean> {
        val destList =  mutableListOf<PriceItemBean>()
        listItems.forEach {
            // Keeps cards whose aliEnabled is true for "ALI_AND", or whose wxEnabled is true for
            // any other channel, in their original order; empty input gives an empty list.
            if (if (mCurrentChannel == "ALI_AND") it.aliEnabled() else it.wxEnabled()) {
                destList.add(it)
            }
        }
        return destList

    }


    /**
     * Filled at construction from the module's current price list, which may be empty; the network
     * result replaces it in initRechargeAdapter.
     */
    var items: List<PriceItemBean> = PriceHelper.toPriceItems(
        ServiceLocator.get(IPayModule::class.java).getGuGuPriceList()
    )

    /**
     * 充值列表Adapter
     */
    private fun initRechargeAdapter() {
        binding.priceRecyclerView.adapter = mRcvPriceItemAdapter
        binding.priceRecyclerView.addItemDecoration(
            GridDividerItemDecoration(
                AppContextHolder.getAppContext().resources.getDimensionPixelOffset(
                    R.dimen.dp_5
                )
            )
        )
        // Queries the list only when no card passes the filter; otherwise it just selects the
        // first card already shown.
        if (mRcvPriceItemAdapter.itemCount <= 0) {
            ServiceLocator.get(IPayModule::class.java).querySugaryPriceList(object : ResultCallback<List<GuGuPriceCardResponse>> {
                    override fun onSuccess(list: List<GuGuPriceCardResponse>?) {
                        // A null list is ignored, while an empty one clears the grid.
                        list?.let {
                            items = PriceHelper.toPriceItems(it)
                            mRcvPriceItemAdapter.setNewData(filterItemList(items))
                            onClickPrice(mRcvPriceItemAdapter.data.firstOrNull())
                        }
                    }

                    override fun onError(message: String?) {}
                    override fun onFailed(code: Int, message: String?) {}
                })
        } else {
            onClickPrice(mRcvPriceItemAdapter.data.firstOrNull())
        }
    }

    /**
     * 更新当前选中的充值金额
     */
    private fun onClickPrice(priceCard: PriceItemBean?) {
        priceCard?.let {
            Logger.d(TAG, "onRecharge, priceItemBean = $priceCard")
            // The label shows amount() divided by 100 before formatting.
            binding.rechargeButton.text =
                "确认支付" + PayFormatter.formatAmount(priceCard.amount() / 100) + "元"
            // This tag, keyed by R.id.tv_recharge, is the only record of the chosen card that
            // recharge reads.
            binding.rechargeButton.setTag(R.id.tv_recharge, priceCard)

            // Clearing every card first leaves only this one marked when it belongs to the
            // adapter's data; notifyDataSetChanged then redraws the whole grid.
            PriceHelper.clearSelection(mRcvPriceItemAdapter.data)
            priceCard.setSelected(true)
            Logger.d(TAG, "onSelected, priceItemBean = $priceCard")
            mRcvPriceItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 确认支付
     */
    private fun recharge() {
        // Repeated fast taps are dropped.
        if (ClickGuard.isFastClick()) {
            return
        }
        if (!binding.agreeCheckBox.isChecked) {
            // Without agreement, checkAgreement receives a callback that ticks the box and calls
            // recharge again, which then passes this check; nothing is paid before that callback
            // runs.
            PriceHelper.checkAgreement(this) {
                binding.agreeCheckBox.isChecked = true
                recharge()
            }
            return
        }

        val priceItem = binding.rechargeButton.getTag(R.id.tv_recharge)
        if (priceItem is PriceItemBean) {
            Logger.d(TAG, "onRecharge, priceItemBean = $priceItem")
            // "ALI_AND" pays with the price id alone; every other channel also passes the amount.
            if (mCurrentChannel == "ALI_AND") {
                PriceHelper.payByAli(priceItem.priceId())
            } else {
                PriceHelper.payByWx(priceItem.priceId(), priceItem.amount())
            }

        } else {
            // Shown when no card has been tagged on the button yet.
            ToastUtils.showShort("请先选择充值金额")
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        absBarBinding.titleText.setTextColor(
            ContextCompat.getColor(
                AppContextHolder.currentActivity(),
                R.color.common_black_text_color
            )
        )
        absBarBinding.backIcon.setImageResource(R.mipmap.wl_black_back)
    }

    override fun getTitleText(): CharSequence {
        return "充值中心"
    }

    override fun createViewModel(): RechargeModel {
        return ViewModelProvider(this).get(RechargeModel::class.java)
    }

    override fun getContainerId(): Int {
        return R.layout.activity_recharge_page
    }

    override fun initView() {
        super.initView()
        // Applies the initial channel's tab state before the adapter is attached.
        selectChannel(mCurrentChannel)

        binding.protocolText.text = Html.fromHtml("<u>" + getString(R.string.pay_recharge_protocol) + "</u>")
        // Shows the cached balance at once; updateSugary replaces it when the query succeeds.
        binding.balanceText.text = PayFormatter.formatBalance(ServiceLocator.get(IPayModule::class.java).getGuGuBalance() / 100.0f) +" "
        updateSugary()
        initRechargeAdapter()

        binding.wxChannel.setOnClickListener { selectChannel("WX_AND") }
        binding.aliChannel.setOnClickListener { selectChannel("ALI_AND") }
        binding.rechargeButton.setOnClickListener { recharge() }
        //充值记录
        binding.recordView.setOnClickListener { AppRouter.navigate("/pay/recordPage") }
        //充值协议
        binding.protocolText.setOnClickListener {
            WebActivityLauncher.start(this, UrlConfig.getRechargeProtocolUrl())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets the two @Subscribe handlers receive events, and onDestroy unregisters
        // to match it.
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * 支付宝支付回调
     */
    @Subscribe
    fun zfbPayEvent(pubEvent: PubEventBusBean?) {
        // Only a PubEventBusBean whose paramStr is "zfbPaySuccess" triggers a balance refresh;
        // other events are ignored.
        if (pubEvent != null && pubEvent.paramStr == "zfbPaySuccess") {
            updateSugary()
        }
    }



    /**
     * 微信支付回调
     */
    @Subscribe
    fun jsWXPayEvent(payEvent: JsPaySuccessEvent?){
        // Any non-null JsPaySuccessEvent refreshes the balance, with no check of its contents.
        if (null != payEvent){
            updateSugary()
        }

    }


}
