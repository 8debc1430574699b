/*
 * Tests the actions on a shop order row: paying with the pay password, going to the cashier,
 * confirming receipt, deleting and cancelling. openOrders answers the order list with the given
 * rows, opens the order tabs at one position, picks the list fragment whose page_type matches the
 * status and lays out its rows. act then runs the row's OrderActionClick on button_3, and the
 * dialogs, the password popup and the started screens are read from there. listReloads counts list
 * requests to show the fragment asked for its orders again.
 */
package com.dalrotia.client.shop

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemShopOrderBinding
import com.dalrotia.client.ui.module_shop.fragment.CancelOrderListener
import com.dalrotia.client.ui.module_shop.fragment.OrderActionClick
import com.dalrotia.client.ui.module_shop.fragment.ShopOrderListFragment
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopPayActivity
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopShopScanPayResultActivity
import com.dalrotia.client.ui.module_shop.ui.order.OneNewsOneShopOrderClassActivity
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The order tabs opened on one tab, answered with these rows: the tab's list fragment with its rows laid out. */
internal fun ShopTestBase.openOrders(position: Int, status: Int, rows: List<String>): ShopOrderListFragment {
    // The answer is set before the screen opens, so the first list request already returns these
    // rows.
    standIn.answer("portal.example", "/api/mall-portal/web/order/listByUser", """{"code":0,"msg":"ok","data":{"list":[${rows.joinToString(",")}]}}""")
    val intent = Intent(app, OneNewsOneShopOrderClassActivity::class.java).putExtra("position", position)
    val orders = Robolectric.buildActivity(OneNewsOneShopOrderClassActivity::class.java, intent).setup().get()
    // Only a hit that carries this status counts, and position 0 asks with status -1 in these
    // tests.
    waitForHit("/api/mall-portal/web/order/listByUser") { it.query()!!.contains("status=$status") }
    // The fragment is picked by a page_type equal to the status, not by its position.
    val fragment = orders.supportFragmentManager.fragments.filterIsInstance<ShopOrderListFragment>().first { it.arguments!!.getInt("page_type") == status }
    val list = fragment.binding.rvList
    waitUntil("order rows") {
        // Lays the list out as the window's next frame would.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 3000)
        list.childCount == rows.size
    }
    return fragment
}

@Suppress("UNCHECKED_CAST")
internal fun ShopOrderListFragment.order(i: Int): OrderDetail = (binding.rvList.adapter as BaseQuickAdapter<OrderDetail, *>).getItem(i)

/** The order row's action button (OrderActionClick) and the dialogs it confirms. */
@RunWith(RobolectricTestRunner::class)
class OrderActionsTest : ShopTestBase() {

    // payAmount 0 with a coin amount in payMethodAndAmount leads to the pay-password path. The
    // unpaid, shipped and finished rows use status 0, 1 and 3, each with 20.00 to pay.
    private val unpaidFree = """{"id":601,"orderSn":"S601","payAmount":0,"status":0,"shopId":8,"shopName":"城南便利店","receiveWay":"2","payMethodAndAmount":"[{\"virtualCoinName\":\"金豆\",\"amount\":\"12\"}]"}"""
    private val unpaid = """{"id":602,"orderSn":"S602","payAmount":20.00,"status":0,"shopId":8,"shopName":"城南便利店","receiveWay":"2"}"""
    private val shipped = """{"id":603,"orderSn":"S603","payAmount":20.00,"status":1,"shopId":8,"shopName":"城南便利店","receiveWay":"2"}"""
    private val finished = """{"id":604,"orderSn":"S604","payAmount":20.00,"status":3,"shopId":8,"shopName":"城南便利店","receiveWay":"2"}"""

    /** Taps row i's action button as OrderActionClick handles it. */
    private fun ShopOrderListFragment.act(i: Int) {
        val row = binding.rvList.getChildAt(i)
        // Binds the row's existing views and calls the handler on button_3 directly instead of
        // clicking the button.
        OrderActionClick(order(i), this, ItemShopOrderBinding.bind(row)).invoke(row.findViewById(R.id.button_3))
    }

    private fun ShopOrderListFragment.confirmDialog(text: String) {
        waitUntil("dialog") { findView<OrderHistoryPop>(requireActivity()) != null }
        val dialog = findView<OrderHistoryPop>(requireActivity())!!
        // The dialog's text shows which action its confirm will run.
        assertEquals(text, dialog.findViewById<android.widget.TextView>(R.id.content)!!.text.toString())
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
    }

    // This needs at least two requests with status -1: the one made when the tab opened and one
    // more after the action.
    private fun listReloads() = waitUntil("list reloaded") { hits("/api/mall-portal/web/order/listByUser").count { it.query()!!.contains("status=-1") } >= 2 }

    private fun payWithPassword(): ShopOrderListFragment {
        val orders = openOrders(0, -1, listOf(unpaidFree))
        orders.act(0)
        waitUntil("password popup") { findView<UserPwdPopup>(orders.requireActivity()) != null }
        val pwd = findView<UserPwdPopup>(orders.requireActivity())!!
        // Six taps on the 1 key fill in the password, which is sent as 111111 in the pay query for
        // order 601.
        repeat(6) { pwd.findViewById<View>(R.id.num_1)!!.performClick() }
        val pay = waitForHit("/api/mall-portal/web/virtualPay/useCoinsPay").query()!!
        assertTrue(pay, pay.contains("orderId=601") && pay.contains("password=111111"))
        return orders
    }

    @Test
    fun anUnpaidOrderWithNothingToPayIsPaidWithThePayPassword() {
        val orders = payWithPassword()
        assertEquals(1, waitForStarted(OneNewsOneShopShopScanPayResultActivity::class.java.name).getIntExtra("pay_result", 0))
        // A successful payment also finishes the order screen.
        assertTrue(orders.requireActivity().isFinishing)
    }

    @Test
    fun aRefusedPayPasswordOpensTheFailedResult() {
        // A non-zero code makes the result screen show failure, with pay_result 2 and the server's
        // message.
        standIn.answer("portal.example", "/api/mall-portal/web/virtualPay/useCoinsPay", """{"code":1,"message":"支付密码错误"}""")
        payWithPassword()
        val result = waitForStarted(OneNewsOneShopShopScanPayResultActivity::class.java.name)
        assertEquals(2, result.getIntExtra("pay_result", 0))
        assertEquals("支付密码错误", result.getStringExtra("pay_error_msg"))
    }

    @Test
    fun anUnpaidOrderWithAnAmountGoesToTheCashier() {
        val orders = openOrders(0, -1, listOf(unpaid))
        orders.act(0)
        val cashier = waitForStarted(OneNewsOneShopPayActivity::class.java.name)
        assertEquals("S602", cashier.getStringExtra("orderSn"))
        // An order with an amount to pay goes to the cashier with payFrom "order".
        assertEquals("order", cashier.getStringExtra("payFrom"))
    }

    @Test
    fun aShippedOrderIsConfirmedReceivedAfterTheDialog() {
        val orders = openOrders(0, -1, listOf(shipped))
        orders.act(0)
        orders.confirmDialog("请确认商品是否收货？")
        assertTrue(waitForHit("/api/mall-portal/web/order/confirmReceiveOrder").query()!!.contains("orderId=603"))
        listReloads()
    }

    @Test
    fun aFinishedOrderIsDeletedAfterTheDialog() {
        val orders = openOrders(0, -1, listOf(finished))
        orders.act(0)
        orders.confirmDialog("是否删除此订单？")
        assertTrue(waitForHit("/api/mall-portal/web/order/deleteOrder").query()!!.contains("orderId=604"))
        listReloads()
    }

    @Test
    fun anUnpaidOrdersCancelButtonCancelsItAfterTheDialog() {
        val orders = openOrders(0, -1, listOf(unpaid))
        // Unlike act, this clicks button_2 through the button's own listener.
        orders.binding.rvList.getChildAt(0).findViewById<View>(R.id.button_2).performClick()
        orders.confirmDialog("是否取消此订单？")
        // Cancelling through button_2 is checked only for its request, not for a reload.
        assertTrue(waitForHit("/api/mall-portal/web/order/cancelUserOrder").query()!!.contains("orderId=602"))
    }

    @Test
    fun anUnpaidOrderIsCancelled() {
        val orders = openOrders(0, -1, listOf(unpaid))
        // The cancel dialog's confirm, which no screen of the build opens.
        CancelOrderListener(orders, orders.order(0)).clickConfirm("")
        assertTrue(waitForHit("/api/mall-portal/web/order/cancelUserOrder").query()!!.contains("orderId=602"))
        listReloads()
    }
}
