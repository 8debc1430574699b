/*
 * Opens the merchant's shop through the entry picker and checks its figures, the receipt and
 * settings screens it starts, and how it handles a scanned pickup code. Scan results are posted on
 * the default EventBus as ShopTiHuoCameraScanResult, and the open shop reacts by verifying the
 * code or refusing it. The controller kept in myShop lets each test's shop be destroyed
 * afterwards.
 */
package com.dalrotia.client.shop

import android.content.Intent
import android.view.View
import com.brineno.guanhuaiclient.entity.ShopTiHuoCameraScanResult
import com.dalrotia.client.ui.camera.CameraShopQrcodeScanActivity
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopMerchantListActivity
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopShopScanPayResultActivity
import com.dalrotia.client.ui.module_shop.ui.shop.OneNewsOneShopMyShopActivity
import com.dalrotia.client.ui.module_shop.ui.shop.OneNewsOneShopReceiptMoneyActivity
import com.dalrotia.client.ui.module_shop.ui.shop.OneNewsOneShopShopSettingActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The merchant's own shop: its day, receiving money, a pickup code scanned, its settings. */
@RunWith(RobolectricTestRunner::class)
class MyShopTest : ShopTestBase() {

    /** My shop listens for the scanner's result: it stops listening when destroyed. */
    private var myShop: ActivityController<OneNewsOneShopMyShopActivity>? = null

    @After
    fun closeMyShop() {
        // Runs after every test, and a test that never opened the shop leaves myShop null, so this
        // does nothing.
        myShop?.pause()?.stop()?.destroy()
    }

    /** The entry picker's merchant entry tapped: my shop opened and loaded. */
    private fun openMyShop(): OneNewsOneShopMyShopActivity {
        val picker = Robolectric.buildActivity(OneNewsOneShopMerchantListActivity::class.java).setup().get()
        tap(picker.binding.merchantLayout)
        // The picker's tap only records the intent, so my shop is built from it and its controller
        // is kept for teardown.
        val intent = waitForStarted(OneNewsOneShopMyShopActivity::class.java.name)
        myShop = Robolectric.buildActivity(OneNewsOneShopMyShopActivity::class.java, intent).setup()
        val shop = myShop!!.get()
        waitForHit("/api/mall-portal/web/shop/enterShop")
        // Waiting for the shop name means the enterShop answer has been applied to the screen.
        waitUntil("shop") { shop.binding.shopName.text.toString() == "城北茶饮店" }
        return shop
    }

    @Test
    fun theMerchantSeesHisDayAndReceivesMoneyAtTheDiscountRate() {
        val shop = openMyShop()
        assertEquals("3", shop.binding.todayOrder.text.toString())
        assertEquals("88.50", shop.binding.yesterdayMoney.text.toString())
        tap(shop.binding.scanIcon)
        val receipt = waitForStarted(OneNewsOneShopReceiptMoneyActivity::class.java.name)
        // The receipt screen gets the shop id as a string and the discount rate as an int, 85
        // here.
        assertEquals("8", receipt.getStringExtra("shop_id"))
        assertEquals(85, receipt.getIntExtra("shop_discount_rate", 0))
    }

    @Test
    fun aScannedPickupCodeIsVerifiedForTheShop() {
        val shop = openMyShop()
        tap(shop.binding.rlScan)
        assertEquals("ti_huo", waitForStarted(CameraShopQrcodeScanActivity::class.java.name).getStringExtra("scan_type"))
        // Posting the event replaces a real scan. For "wy003abc,xyz" only the part before the
        // comma is sent as qrCodeInfo, with the merchant behaviour and shop 8.
        EventBus.getDefault().post(ShopTiHuoCameraScanResult("wy003abc,xyz"))
        val body = waitForHit("/api/mall-portal/web/sso/verify").body()!!
        assertTrue(body, body.contains("\"qrCodeInfo\":\"wy003abc\"") && body.contains("\"scanCodeBehavior\":\"merchant\"") && body.contains("\"shopId\":\"8\""))
        // pay_result 1 is the success result, while the refused case below gets 2 along with the
        // server's message.
        assertEquals(1, waitForStarted(OneNewsOneShopShopScanPayResultActivity::class.java.name).getIntExtra("pay_result", 0))
    }

    @Test
    fun aRefusedCodeShowsTheServersReason() {
        // The refusal is answered before the shop opens, so the verify request gets it.
        standIn.answer("portal.example", "/api/mall-portal/web/sso/verify", """{"code":500,"message":"提货码已使用"}""")
        val shop = openMyShop()
        // No scan screen is opened here, and the shop reacts to the posted event alone. A code
        // such as "wy12movie" is sent with the movie behaviour.
        EventBus.getDefault().post(ShopTiHuoCameraScanResult("wy12movie"))
        assertTrue(waitForHit("/api/mall-portal/web/sso/verify").body()!!.contains("\"scanCodeBehavior\":\"movie\""))
        val result = waitForStarted(OneNewsOneShopShopScanPayResultActivity::class.java.name)
        assertEquals(2, result.getIntExtra("pay_result", 0))
        assertEquals("提货码已使用", result.getStringExtra("pay_error_msg"))
    }

    @Test
    fun aCodeOfNoKnownKindIsRefusedWithoutAsking() {
        val shop = openMyShop()
        EventBus.getDefault().post(ShopTiHuoCameraScanResult("https://other.example/x"))
        val result = waitForStarted(OneNewsOneShopShopScanPayResultActivity::class.java.name)
        assertEquals("不是有效的二维码", result.getStringExtra("pay_error_msg"))
        // This is checked after the result screen has started, so the refusal was decided without
        // any verify request.
        assertTrue(hits("/api/mall-portal/web/sso/verify").isEmpty())
    }

    @Test
    fun theSettingsOpenForTheShop() {
        val shop = openMyShop()
        tap(shop.binding.rlSetting)
        assertEquals(8, waitForStarted(OneNewsOneShopShopSettingActivity::class.java.name).getIntExtra("shop_id", 0))
    }

    @Test
    fun aUserWithoutAShopSeesTheEmptyPage() {
        // An empty shopList brings up the empty page. The shop is opened straight from an intent
        // and is still kept for teardown.
        standIn.answer("portal.example", "/api/mall-portal/web/shop/enterShop", """{"code":0,"msg":"ok","data":{"shopList":[]}}""")
        val intent = Intent(app, OneNewsOneShopMyShopActivity::class.java)
        myShop = Robolectric.buildActivity(OneNewsOneShopMyShopActivity::class.java, intent).setup()
        val shop = myShop!!.get()
        waitForHit("/api/mall-portal/web/shop/enterShop")
        waitUntil("no shop page") { shop.binding.scrollView.visibility == View.GONE }
        assertEquals(View.VISIBLE, shop.binding.empty.visibility)
    }
}
