/*
 * Drives the wallet screens under Robolectric and checks both what they show and which server
 * paths they ask for. Requests and their results arrive asynchronously, so each test builds an
 * activity and then waits: waitForHit waits on the recorded request for a path, and waitUntil
 * polls view state. A screen that another screen starts is checked through the intent that
 * waitForStarted returns and then built from that intent. The helpers openThePasswordPopup,
 * payTheScannedMerchant and openTheExchangeDetail hold the starting steps that several tests
 * share.
 */
package com.dalrotia.client.shop

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.beanExchange.BeanExchangeActivity
import com.dalrotia.client.ui.module_shop.beanExchange.BeanExchangeDetailActivity
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopPayCodeActivity
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopShopScanPayResultActivity
import com.dalrotia.client.ui.module_shop.ui.user.OneNewsOneShopUserCenterActivity
import com.dalrotia.client.ui.module_shop.ui.user.OneNewsOneShopUserPayActivity
import com.dalrotia.client.ui.module_shop.ui.user.OneNewsOneShopUserPayRecordActivity
import com.dalrotia.client.ui.module_shop.ui.user.OneNewsOneShopUserRechargeRecordActivity
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The wallet: balance, records and refunds, the pay code, paying a merchant after a scan with the pay password, beans exchange. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : ShopTestBase() {

    @Test
    fun theUserCentreShowsTheCoinBalance() {
        // setup() takes the activity through create, start and resume, so its balance request is
        // already on its way when waitForHit looks for it.
        val centre = Robolectric.buildActivity(OneNewsOneShopUserCenterActivity::class.java).setup().get()
        waitForHit("/api/mall-portal/web/virtualPay/getVirtual")
        // The balance is polled, not read once, because it is set only after the getVirtual answer
        // has been handled.
        waitUntil("balance") { centre.binding.bean.text.toString() == "120" }
    }

    @Test
    fun thePaymentAndRechargeRecordsAreAskedForPageByPage() {
        Robolectric.buildActivity(OneNewsOneShopUserPayRecordActivity::class.java).setup()
        // query()!! throws if the request had no query string; pageNum=1 shows the list is asked
        // for from its first page.
        assertTrue(waitForHit("/api/mall-portal/web/virtualPay/getUseCoinsLog").query()!!.contains("pageNum=1"))
        Robolectric.buildActivity(OneNewsOneShopUserRechargeRecordActivity::class.java).setup()
        // The recharge record screen follows the same rule on its own path, also starting at page
        // 1.
        assertTrue(waitForHit("/api/mall-portal/web/sso/log").query()!!.contains("pageNum=1"))
    }

    @Test
    fun aPointTypedFirstOnThePayKeypadGivesAnAmountBelowOne() {
        // The pay screen is started the way a scan would start it, with the merchant code in the
        // code extra.
        val intent = Intent(app, OneNewsOneShopUserPayActivity::class.java).putExtra("code", "wy0018")
        val pay = Robolectric.buildActivity(OneNewsOneShopUserPayActivity::class.java, intent).setup().get()
        // The point is typed before any digit, so the keypad has to add the leading zero: "." then
        // "5" must read 0.5, not .5.
        pay.binding.point.performClick()
        pay.binding.num5.performClick()
        assertEquals("0.5", pay.binding.moneyText.text.toString())
    }

    /** The pay screen after a scan of merchant wy0018, 12 typed in and confirmed: the pay password popup. */
    private fun openThePasswordPopup(): UserPwdPopup {
        val intent = Intent(app, OneNewsOneShopUserPayActivity::class.java).putExtra("code", "wy0018")
        val pay = Robolectric.buildActivity(OneNewsOneShopUserPayActivity::class.java, intent).setup().get()
        // Waiting for the shop detail request and then for the shown name makes sure the screen
        // has its merchant before an amount is confirmed.
        waitForHit("/api/mall-portal/web/shop/detail/8")
        waitUntil("shop name") { pay.binding.payShop.text.toString() == "付款给 城南便利店" }
        // Digits 1 and 2 give the amount 12, which payTheScannedMerchant later expects in the
        // verify body.
        pay.binding.num1.performClick()
        pay.binding.num2.performClick()
        pay.binding.receiptButton.performClick()
        // The popup is attached to the activity's views asynchronously, so the test waits for it
        // and then looks it up again to return it.
        waitUntil("password popup") { findView<UserPwdPopup>(pay) != null }
        return findView<UserPwdPopup>(pay)!!
    }

    /**
     * Types six 1s into the popup. The sixth digit sends the password with no further tap. The
     * helper then checks the verify body and returns the intent of the result screen.
     */
    private fun payTheScannedMerchant(): Intent {
        val popup = openThePasswordPopup()
        repeat(6) { popup.findViewById<View>(R.id.num_1)!!.performClick() }
        val verify = waitForHit("/api/mall-portal/web/sso/verify")
        // Both fields go out as JSON strings: the six typed digits as the password, and the amount
        // as "12" rather than a number.
        assertTrue(verify.body()!!.contains("\"password\":\"111111\""))
        assertTrue(verify.body()!!.contains("\"amount\":\"12\""))
        // The result screen is only checked through its intent and is never built here.
        return waitForStarted(OneNewsOneShopShopScanPayResultActivity::class.java.name)
    }

    @Test
    fun aWrongPayPasswordAsTheServerAnswersShowsTheFailure() {
        // The answer has to be set before the popup is opened, so that the verify request gets the
        // code 500 reply; its message reaches pay_error_msg unchanged.
        standIn.answer("portal.example", "/api/mall-portal/web/sso/verify", """{"code":500,"message":"支付密码错误"}""")
        val result = payTheScannedMerchant()
        // In these tests pay_result 2 goes with the failed reply and 1 with the successful one; 0
        // is only the default when the extra is missing.
        assertEquals(2, result.getIntExtra("pay_result", 0))
        assertEquals("支付密码错误", result.getStringExtra("pay_error_msg"))
    }

    @Test
    fun aRightPayPasswordAsTheServerAnswersShowsThePayment() {
        // A code 0 reply with totalAmount "12" is what the result screen receives as payInfo.
        standIn.answer(
            "portal.example", "/api/mall-portal/web/sso/verify",
            """{"code":0,"message":"ok","data":{"totalAmount":"12","shopName":"城南便利店","shopId":"8","list":[]}}"""
        )
        val result = payTheScannedMerchant()
        assertEquals(1, result.getIntExtra("pay_result", 0))
        assertEquals("12", result.getStringExtra("payInfo"))
    }

    @Test
    fun thePayCodeShowsTheUsersQrCodeAndBarcode() {
        val centre = Robolectric.buildActivity(OneNewsOneShopUserCenterActivity::class.java).setup().get()
        // The pay code screen is reached by tapping the QR icon in the user centre and is then
        // built from the intent that the tap started.
        tap(centre.binding.ivQrCode)
        val screen = Robolectric.buildActivity(OneNewsOneShopPayCodeActivity::class.java, waitForStarted(OneNewsOneShopPayCodeActivity::class.java.name)).setup()
        val code = screen.get()
        // The createCode request must carry qrcodeType=1 in its query.
        assertTrue(waitForHit("/api/mall-portal/web/sso/createCode").query()!!.contains("qrcodeType=1"))
        // The barcode is drawn two thirds of the screen width wide, using integer division; on a
        // 320 px wide display that is 320 * 2 / 3 = 213 px. Waiting on that width shows the bitmap
        // has been made.
        waitUntil("codes") { (code.binding.tiaoCode.drawable as? BitmapDrawable)?.bitmap?.width == code.resources.displayMetrics.widthPixels * 2 / 3 }
        // The QR code bitmap has a fixed width of 400 px, whatever the screen size.
        assertEquals(400, (code.binding.qrCode.drawable as BitmapDrawable).bitmap.width)
        assertEquals("wy0020077000031", code.qrCodeId)
        // The pay method label carries the coin balance of 120 inside its text.
        assertEquals("金豆（余额：120）", code.binding.payMethod.text.toString())
        screen.pause().stop().destroy() // its timers would renew the code and ask for the payment
    }

    @Test
    fun aPaymentTakenByThePayCodeOpensItsResult() {
        // The userNotify answer is set before the screen starts, because the pay code screen asks
        // for it by itself, without any tap.
        standIn.answer(
            "portal.example", "/api/mall-portal/web/virtualPay/userNotify",
            """{"code":0,"message":"ok","data":{"totalAmount":"8","shopName":"城南便利店","list":[{"amount":"8","virtualCoinName":"金豆"}]}}"""
        )
        val screen = Robolectric.buildActivity(OneNewsOneShopPayCodeActivity::class.java).setup()
        // The whole query is the user's code, so no other parameter is sent with it.
        assertEquals("code=wy0020077000031", waitForHit("/api/mall-portal/web/virtualPay/userNotify").query())
        val result = waitForStarted(OneNewsOneShopShopScanPayResultActivity::class.java.name)
        assertEquals(1, result.getIntExtra("pay_result", 0))
        assertEquals("8", result.getStringExtra("payInfo"))
        // Once a payment arrives, the pay code screen finishes itself; destroying it afterwards
        // stops its timers from asking again.
        assertTrue(screen.get().isFinishing)
        screen.destroy()
    }

    @Test
    fun aRefundIsAskedForFromThePaymentRecords() {
        // A single record with id 31 is served, so the first row is the one whose refund is asked
        // for and 31 must come back in the refund request.
        standIn.answer(
            "portal.example", "/api/mall-portal/web/virtualPay/getUseCoinsLog",
            """{"code":0,"msg":"ok","data":[{"id":31,"createdTime":"2026-12-16 10:20:00","type":1,"way":2,"applyStatus":0,"totalAmount":12.50,"name":"城南便利店"}]}"""
        )
        val centre = Robolectric.buildActivity(OneNewsOneShopUserCenterActivity::class.java).setup().get()
        // The records screen is opened from the user centre's record entry and built from the
        // intent that the tap started.
        tap(centre.binding.rlRecord)
        val records = Robolectric.buildActivity(OneNewsOneShopUserPayRecordActivity::class.java, waitForStarted(OneNewsOneShopUserPayRecordActivity::class.java.name)).setup().get()
        lateinit var row: View
        // getChildAt(0) is null until the list has laid out its first row. The elvis then returns
        // false from the lambda so the wait keeps polling, and the lambda returns true once row is
        // set.
        waitUntil("record row") { row = records.binding.rvList.laidOut().getChildAt(0) ?: return@waitUntil false; true }
        val refund = row.findViewById<TextView>(R.id.refund)
        assertEquals(View.VISIBLE, refund.visibility)
        tap(refund)
        // The refund link only opens a confirm popup; the refund request is sent by the popup's
        // confirm button.
        waitUntil("confirm popup") { findView<OrderHistoryPop>(records) != null }
        tap(findView<OrderHistoryPop>(records)!!.findViewById(R.id.tv_confirm))
        // Only the record id is sent, as id=31.
        assertEquals("id=31", waitForHit("/api/mall-portal/web/virtualPay/applyRefundUseCoinsLog").query())
        // After the request, the same row shows 退款申请中 in its finish text without the screen being
        // reopened.
        waitUntil("applied") { records.binding.rvList.laidOut().getChildAt(0).findViewById<TextView>(R.id.finish).text.toString() == "退款申请中" }
    }

    @Test
    fun theDeleteKeyTakesBackTheLastDigitOfThePayPassword() {
        val popup = openThePasswordPopup()
        // Five 1s and then a delete leave 1111, so the fifth dot pwd_5 is hidden again.
        repeat(5) { popup.findViewById<View>(R.id.num_1)!!.performClick() }
        popup.findViewById<View>(R.id.delete)!!.performClick()
        assertEquals(View.GONE, popup.findViewById<View>(R.id.pwd_5)!!.visibility)
        // The 2 and the 3 bring the input to six digits, which sends 111123 with no confirm tap.
        popup.findViewById<View>(R.id.num_2)!!.performClick()
        popup.findViewById<View>(R.id.num_3)!!.performClick()
        assertTrue(waitForHit("/api/mall-portal/web/sso/verify").body()!!.contains("\"password\":\"111123\""))
    }

    /** The bean exchange list (its wallet entry is hidden in this build: opened by its route) and a coin's detail screen. */
    private fun openTheExchangeDetail(): BeanExchangeDetailActivity {
        // ARouter navigation by route starts the list activity, which is then built from the
        // intent it started.
        ARouter.getInstance().build("/MODULE_STORE/BeanExchangeActivity").navigation()
        val list = Robolectric.buildActivity(BeanExchangeActivity::class.java, waitForStarted(BeanExchangeActivity::class.java.name)).setup().get()
        // The list request carries the user's token in its query.
        assertTrue(waitForHit("/api/mall-portal/web/virtualPay/cdiConvertList").query()!!.contains("token=token-77"))
        lateinit var row: View
        waitUntil("coin row") { row = list.binding.recyclerView.laidOut().getChildAt(0) ?: return@waitUntil false; true }
        // The list screen shows 40 as its current amount, which is a different figure from the 120
        // balance on the detail screen.
        assertEquals("40", list.binding.tvCurrentAmount.text.toString())
        tap(row.findViewById(R.id.btn_exchange))
        val detail = Robolectric.buildActivity(BeanExchangeDetailActivity::class.java, waitForStarted(BeanExchangeDetailActivity::class.java.name)).setup().get()
        // The detail screen's balance is filled from a response, so it is polled.
        waitUntil("balance") { detail.binding.tvBalance.text.toString() == "120" }
        return detail
    }

    @Test
    fun beansAreExchangedOnTheCoinsDetailScreen() {
        val centre = Robolectric.buildActivity(OneNewsOneShopUserCenterActivity::class.java).setup().get()
        // The exchange entry in the user centre is GONE, which is why openTheExchangeDetail opens
        // the list by its route.
        assertEquals(View.GONE, centre.binding.beanChange.visibility)
        val detail = openTheExchangeDetail()
        // For this coin an input of 10 shows 20 straight away, so the result is worked out on the
        // screen before any request is made.
        detail.binding.etInput.setText("10")
        assertEquals("20", detail.binding.tvResult.text.toString())
        tap(detail.binding.btnExchange)
        val body = waitForHit("/api/mall-portal/web/virtualPay/convertToCdi").body()!!
        // The coin id and the amount both go out as strings; the body is passed as the assertion
        // message so that a failure shows what was sent.
        assertTrue(body, body.contains("\"virtualCoinId\":\"1\"") && body.contains("\"amount\":\"10\""))
    }

    @Test
    fun anExchangeNeedsAWholeResultWithinTheBalance() {
        val detail = openTheExchangeDetail()
        // An input of 0.3 would not give a whole number of result beans, and the button text gives
        // that reason.
        detail.binding.etInput.setText("0.3")
        assertEquals("兑换后网购豆子非整数，无法兑换", detail.binding.btnExchange.text.toString())
        // 121 is one more than the balance of 120, so the button shows 余额不足 and is disabled.
        detail.binding.etInput.setText("121")
        assertEquals("余额不足", detail.binding.btnExchange.text.toString())
        assertFalse(detail.binding.btnExchange.isEnabled)
    }
}
