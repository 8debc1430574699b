package com.dalrotia.client.shop

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopPayActivity
import com.dalrotia.client.ui.module_shop.ui.order.OneNewsOneShopOrderClassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The order tabs: the user's orders with the action each state offers. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest : ShopTestBase() {

    private fun orderRows(): RecyclerView {
        val intent = Intent(app, OneNewsOneShopOrderClassActivity::class.java).putExtra("position", 0)
        val orders = Robolectric.buildActivity(OneNewsOneShopOrderClassActivity::class.java, intent).setup().get()
        assertTrue(waitForHit("/api/mall-portal/web/order/listByUser").query()!!.contains("status=-1"))
        lateinit var list: RecyclerView
        waitUntil("order rows") {
            val found = views(orders).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rv_list }
            if (found != null) list = found
            found != null && found.childCount == 2
        }
        return list
    }

    private fun RecyclerView.row(i: Int, id: Int): TextView = getChildAt(i).findViewById(id)

    @Test
    fun anUnpaidOrderIsPaidAtTheCashierAndAFinishedOneCanBeDeleted() {
        val list = orderRows()
        assertEquals("待付款", list.row(0, R.id.order_state).text.toString())
        assertEquals("立即支付", list.row(0, R.id.button_3).text.toString())
        assertEquals("已完成", list.row(1, R.id.order_state).text.toString())
        assertEquals("删除订单", list.row(1, R.id.button_3).text.toString())

        list.row(0, R.id.button_3).performClick()
        val cashier = waitForStarted(OneNewsOneShopPayActivity::class.java.name)
        assertEquals("S202612160501", cashier.getStringExtra("orderSn"))
        assertEquals("30.00", cashier.getStringExtra("payAmount"))

        Thread.sleep(700)
        list.row(1, R.id.button_3).performClick()
        assertTrue(waitForHit("/api/mall-portal/web/order/deleteOrder").query()!!.contains("orderId=502"))
    }
}
