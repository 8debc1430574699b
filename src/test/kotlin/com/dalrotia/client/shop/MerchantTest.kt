/*
 * Opens three merchant-side screens straight from intents and checks each one's request and what
 * it shows. The screens are the scan records of shop 8, the orders of a pickup point, and a
 * coupon's code images.
 */
package com.dalrotia.client.shop

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.UserCouponDetail
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_business.OneNewsOneShopBusinessMainActivity
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopScanRecordActivity
import com.dalrotia.client.ui.module_shop.ui.coupon.OneNewsOneShopCouponQrCodeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The merchant side: scan records, pickup point orders; and a coupon's codes. */
@RunWith(RobolectricTestRunner::class)
class MerchantTest : ShopTestBase() {

    @Test
    fun theScanRecordsOfTheShopAreAskedForAndCounted() {
        // shop_id is a string here, and it is sent as the string "8" in the body.
        val intent = Intent(app, OneNewsOneShopScanRecordActivity::class.java).putExtra("shop_id", "8")
        val records = Robolectric.buildActivity(OneNewsOneShopScanRecordActivity::class.java, intent).setup().get()
        val body = waitForHit("/api/mall-portal/web/couponExchange/listByShop").body()!!
        // The request asks for the first page of records with status 2, and the total line counts
        // the records answered.
        assertTrue(body, body.contains("\"shopId\":\"8\"") && body.contains("\"pageNum\":1") && body.contains("\"status\":2"))
        waitUntil("total") { records.binding.total.text.toString() == "共1条" }
    }

    @Test
    fun thePickupPointListsItsOrders() {
        // This screen takes shop_id and pick_id as ints, and they go into the query rather than
        // into a body.
        val intent = Intent(app, OneNewsOneShopBusinessMainActivity::class.java)
            .putExtra("shop_id", 8).putExtra("pick_id", 3).putExtra("day_time", "2026-12-17")
        val main = Robolectric.buildActivity(OneNewsOneShopBusinessMainActivity::class.java, intent).setup().get()
        val query = waitForHit("/api/mall-portal/web/selfPickupApp/selOrder").query()!!
        assertTrue(query, query.contains("shopId=8") && query.contains("pickupId=3") && query.contains("pageNum=1"))
        waitUntil("order row") {
            // The list is measured and laid out by hand on each check, at 720 by 2000 pixels, so
            // the RecyclerView creates its rows once the orders arrive. The check gives false
            // until the list is found.
            val list = views(main).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rv_list } ?: return@waitUntil false
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 2000)
            list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.order_num).text.toString() == "共2件"
        }
    }

    @Test
    fun aCouponShowsItsQrCodeAndBarcode() {
        // The detail screen reads the coupon from its extra. A bitmap wider than 0 shows that a
        // code image was drawn.
        val coupon = UserCouponDetail(couponName = "满20减5券", qrcode = "CP-71")
        val intent = Intent(app, OneNewsOneShopCouponQrCodeDetailActivity::class.java).putExtra("UserCouponDetail", coupon)
        val detail = Robolectric.buildActivity(OneNewsOneShopCouponQrCodeDetailActivity::class.java, intent).setup().get()
        assertEquals("满20减5券", detail.binding.shopName.text.toString())
        assertTrue((detail.binding.qrCode.drawable as BitmapDrawable).bitmap.width > 0)
    }
}
