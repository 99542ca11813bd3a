/*
 * Opens the recharge dialog and the recharge centre page against the in-process server and checks
 * their card lists, balance text and what paying leaves behind. Switching to WeChat pay hides
 * card298, and balances show as a hundredth of the server value. A pay tap needs the agreement
 * ticked and a gap of at least half a second since the last tap, so each test resets ClickGuard
 * and calls laterTap first. Every payment ends unpaid: it adds an order but no balance.
 */
package com.telroren.pimenton.pay

import android.app.Application
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.home.Homepage
import com.telroren.pimenton.pay.api.IPayModule
import com.telroren.pimenton.pay.recharge.PriceItemBean
import com.telroren.pimenton.pay.recharge.RechargeItemAdapter
import com.telroren.pimenton.pay.recharge.RechargePage
import com.telroren.pimenton.router.AppRouter
import com.telroren.pimenton.router.RouterPaths
import com.telroren.pimenton.ui.util.ClickGuard
import com.telroren.pimenton.userinfo.TestSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.State
import java.time.Duration

@RunWith(AppTestRunner::class)
class RechargeTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val pay = ServiceLocator.getService(IPayModule::class.java)

    /**
     * The ids of the cards the adapter holds, in list order.
     */
    private fun cards(list: RecyclerView) = (list.adapter as RechargeItemAdapter).data.map(PriceItemBean::getId)

    /**
     * The latest toast's text, or null when none has been shown.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Moves the main looper's clock one second on, past ClickGuard's half-second window, so the
     * next tap counts.
     */
    private fun laterTap() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Half of Long.MIN_VALUE lies far in the past. Unlike Long.MIN_VALUE itself, it can be
     * subtracted from a current time without overflow.
     */
    @Before
    fun anyTapCountsAgain() {
        // ClickGuard drops a tap within half a second of the last; the clock starts again with each test.
        ClickGuard::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    @Test
    fun theDialogListsTheChannelsCardsAndPayingLeavesTheBalanceUnpaid() {
        val user = State.usersById[TestSession.signIn().userId]!!
        pay.queryGuGuPrice()
        // The pay module's balance is fetched off the main thread, so the test waits until it
        // matches the server's.
        TestSession.waitUntil { pay.guGuBalance == user.balance }
        val dialog = pay.showRechargeDialog(Robolectric.buildActivity(Homepage::class.java).setup().get())!!
        val list = dialog.findViewById<RecyclerView>(R.id.rv_price_list)
        TestSession.waitUntil { list.adapter!!.itemCount > 0 }
        // Alipay is the default channel, since orders placed without choosing one are ALI, and it
        // lists all four cards.
        assertEquals(listOf("card6", "card30", "card98", "card298"), cards(list))
        // The server balance 100000.0 shows as 1000.00.
        assertEquals("1000.00", dialog.findViewById<TextView>(R.id.tv_balance).text)

        dialog.findViewById<android.view.View>(R.id.layout_wx_pay).performClick()
        assertEquals(listOf("card6", "card30", "card98"), cards(list))
        val payButton = dialog.findViewById<TextView>(R.id.tv_recharge)
        // The first card stays chosen, so the button asks for 6.
        assertEquals("确认支付6元", payButton.text)

        laterTap()
        payButton.performClick()
        // Without the agreement ticked, a tap only brings up this alert, and no order reaches the
        // server.
        assertEquals("充值前请阅读并同意《充值协议》", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        laterTap()
        assertTrue(user.orders.isEmpty())

        dialog.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        payButton.performClick()
        // Once ticked, the tap places an order, the payment ends unfinished, and the app says so
        // in a toast.
        TestSession.waitUntil { toastText() == "支付未完成" }
        assertEquals(listOf("card6" to "WX"), user.orders.map { it["rechargeItemId"] to it["channel"] })
        assertEquals(false, user.orders.single()["paid"])
        // An unpaid order leaves both the server balance and the shown 1000.00 as they were.
        assertEquals(100000.0, user.balance, 0.0)
        assertEquals("1000.00", dialog.findViewById<TextView>(R.id.tv_balance).text)
    }

    @Test
    fun theRechargeCentreListsTheCardsOfTheChosenChannel() {
        TestSession.signIn()
        AppRouter.navigate(app, RouterPaths.PayRoutes.rechargeCenter)
        // navigate only starts an intent, and the page is built from that intent.
        val page = Robolectric.buildActivity(RechargePage::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_price)
        TestSession.waitUntil { list.adapter!!.itemCount > 0 }
        assertEquals(listOf("card6", "card30", "card98", "card298"), cards(list))

        page.findViewById<android.view.View>(R.id.ll_wx_channel).performClick()
        assertEquals(listOf("card6", "card30", "card98"), cards(list))
        // The page shows the price with two decimals, unlike the dialog's whole number.
        assertEquals("确认支付6.00元", page.findViewById<TextView>(R.id.tv_recharge).text)
    }

    @Test
    fun thePageAndTheDialogShowTheServersBalanceWhenTheyOpen() {
        val user = State.usersById[TestSession.signIn().userId]!!
        // Server state changes under State.LOCK because requests run on other threads.
        synchronized(State.LOCK) { user.balance = 12345.0 }
        AppRouter.navigate(app, RouterPaths.PayRoutes.rechargeCenter)
        val page = Robolectric.buildActivity(RechargePage::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // 12345.0 shows as 123.45 with a trailing space. The dialog below shows 20000.0 as 200.00.
        TestSession.waitUntil { page.findViewById<TextView>(R.id.tv_balance).text == "123.45 " }

        synchronized(State.LOCK) { user.balance = 20000.0 }
        // Opening the dialog fetches the balance again, so it shows the new value rather than the
        // page's.
        val dialog = pay.showRechargeDialog(page)!!
        TestSession.waitUntil { dialog.findViewById<TextView>(R.id.tv_balance).text == "200.00" }
    }

    @Test
    fun alipayFromThePageAndTheDialogOrdersOnTheServerAndStaysUnpaid() {
        val user = State.usersById[TestSession.signIn().userId]!!
        AppRouter.navigate(app, RouterPaths.PayRoutes.rechargeCenter)
        val page = Robolectric.buildActivity(RechargePage::class.java, shadowOf(app).nextStartedActivity).setup().get()
        TestSession.waitUntil { page.findViewById<RecyclerView>(R.id.rv_price).adapter!!.itemCount > 0 }
        page.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        laterTap()
        page.findViewById<TextView>(R.id.tv_recharge).performClick()
        TestSession.waitUntil { toastText() != null }
        assertEquals("支付未完成", toastText())

        // Clears the page's toast so the wait below matches only the dialog's toast.
        ShadowToast.reset()
        val dialog = pay.showRechargeDialog(page)!!
        TestSession.waitUntil { dialog.findViewById<RecyclerView>(R.id.rv_price_list).adapter!!.itemCount > 0 }
        dialog.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        laterTap()
        dialog.findViewById<TextView>(R.id.tv_recharge).performClick()
        TestSession.waitUntil { toastText() != null }
        assertEquals("支付未完成", toastText())
        // Both taps order the default first card over Alipay, and PayTask answers every order as
        // cancelled, so neither is paid.
        assertEquals(listOf("card6" to "ALI", "card6" to "ALI"), user.orders.map { it["rechargeItemId"] to it["channel"] })
        assertEquals(100000.0, user.balance, 0.0)
    }
}
