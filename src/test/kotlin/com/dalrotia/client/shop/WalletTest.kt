package com.dalrotia.client.shop

import android.content.Intent
import android.view.View
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopShopScanPayResultActivity
import com.dalrotia.client.ui.module_shop.ui.user.OneNewsOneShopUserCenterActivity
import com.dalrotia.client.ui.module_shop.ui.user.OneNewsOneShopUserPayActivity
import com.dalrotia.client.ui.module_shop.ui.user.OneNewsOneShopUserPayRecordActivity
import com.dalrotia.client.ui.module_shop.ui.user.OneNewsOneShopUserRechargeRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The wallet: balance, records, and paying a merchant after a scan with the pay password. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : ShopTestBase() {

    @Test
    fun theUserCentreShowsTheCoinBalance() {
        val centre = Robolectric.buildActivity(OneNewsOneShopUserCenterActivity::class.java).setup().get()
        waitForHit("/api/mall-portal/web/virtualPay/getVirtual")
        waitUntil("balance") { centre.binding.bean.text.toString() == "120" }
    }

    @Test
    fun thePaymentAndRechargeRecordsAreAskedForPageByPage() {
        Robolectric.buildActivity(OneNewsOneShopUserPayRecordActivity::class.java).setup()
        assertTrue(waitForHit("/api/mall-portal/web/virtualPay/getUseCoinsLog").query()!!.contains("pageNum=1"))
        Robolectric.buildActivity(OneNewsOneShopUserRechargeRecordActivity::class.java).setup()
        assertTrue(waitForHit("/api/mall-portal/web/sso/log").query()!!.contains("pageNum=1"))
    }

    private fun payTheScannedMerchant(): Intent {
        val intent = Intent(app, OneNewsOneShopUserPayActivity::class.java).putExtra("code", "wy0018")
        val pay = Robolectric.buildActivity(OneNewsOneShopUserPayActivity::class.java, intent).setup().get()
        waitForHit("/api/mall-portal/web/shop/detail/8")
        waitUntil("shop name") { pay.binding.payShop.text.toString() == "付款给 城南便利店" }
        pay.binding.num1.performClick()
        pay.binding.num2.performClick()
        pay.binding.receiptButton.performClick()
        waitUntil("password popup") { findView<UserPwdPopup>(pay) != null }
        val popup = findView<UserPwdPopup>(pay)!!
        repeat(6) { popup.findViewById<View>(R.id.num_1)!!.performClick() }
        val verify = waitForHit("/api/mall-portal/web/sso/verify")
        assertTrue(verify.body()!!.contains("\"password\":\"111111\""))
        assertTrue(verify.body()!!.contains("\"amount\":\"12\""))
        return waitForStarted(OneNewsOneShopShopScanPayResultActivity::class.java.name)
    }

    @Test
    fun aWrongPayPasswordAsTheServerAnswersShowsTheFailure() {
        standIn.answer("portal.example", "/api/mall-portal/web/sso/verify", """{"code":500,"message":"支付密码错误"}""")
        val result = payTheScannedMerchant()
        assertEquals(2, result.getIntExtra("pay_result", 0))
        assertEquals("支付密码错误", result.getStringExtra("pay_error_msg"))
    }

    @Test
    fun aRightPayPasswordAsTheServerAnswersShowsThePayment() {
        standIn.answer(
            "portal.example", "/api/mall-portal/web/sso/verify",
            """{"code":0,"message":"ok","data":{"totalAmount":"12","shopName":"城南便利店","shopId":"8","list":[]}}"""
        )
        val result = payTheScannedMerchant()
        assertEquals(1, result.getIntExtra("pay_result", 0))
        assertEquals("12", result.getStringExtra("payInfo"))
    }
}
