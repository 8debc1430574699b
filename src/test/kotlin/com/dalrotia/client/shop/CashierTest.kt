/*
 * Builds the cashier with an order's amount, number and source, then taps pay. It checks the
 * create-pay request and what happens when no payment is completed.
 */
package com.dalrotia.client.shop

import android.content.Intent
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopPayActivity
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopShopScanPayResultActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The cashier asks the server for a WeChat payment and hands it to the WeChat SDK; with no payment made it stays open. */
@RunWith(RobolectricTestRunner::class)
class CashierTest : ShopTestBase() {

    @Test
    fun anUnpaidWeChatPaymentLeavesTheOrderOnTheCashier() {
        val intent = Intent(app, OneNewsOneShopPayActivity::class.java)
            .putExtra("payAmount", "30.00").putExtra("orderSn", "S202612160501").putExtra("payFrom", "user")
        val cashier = Robolectric.buildActivity(OneNewsOneShopPayActivity::class.java, intent).setup().get()
        cashier.binding.pay.performClick()
        val request = waitForHit("/api/mall-portal/web/pay/createAppPay")
        assertTrue(request.body()!!.contains("\"orderSn\":\"S202612160501\""))
        assertTrue(request.body()!!.contains("\"payType\":2"))
        // Waiting for the loading dialog to close means the server's answer has been handled
        // before the checks below.
        waitUntil("request answered") { !cashier.asLoading.isShow }
        // The SDK logs the failed send under its own tag. After that no result screen is started
        // and the cashier stays open.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq failed") })
        assertFalse(started().any { it.component?.className == OneNewsOneShopShopScanPayResultActivity::class.java.name })
        assertFalse(cashier.isFinishing)
    }
}
