/*
 * Checks that each kind of order row in the order tabs opens its own detail screen, and that the
 * screen shows the order's data. Each test builds one order as JSON. tapOrder makes standIn answer
 * the order-list request with just that order, opens the tabs, waits for the first row's button,
 * checks its label, taps it and returns the Intent that was started. The test then builds that
 * screen from the Intent and reads its bindings. The pickup-code and card screens fetch more data,
 * so those tests first wait for the request and for the filled views.
 */
package com.dalrotia.client.shop

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.ui.order.OneNewsOneShopClothOrderExpressDetailActivity
import com.dalrotia.client.ui.module_shop.ui.order.OneNewsOneShopOrderCardDetailActivity
import com.dalrotia.client.ui.module_shop.ui.order.OneNewsOneShopOrderClassActivity
import com.dalrotia.client.ui.module_shop.ui.order.OneNewsOneShopOrderExpressDetailActivity
import com.dalrotia.client.ui.module_shop.ui.order.OneNewsOneShopOrderQrCodeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An order's own detail screen, as its button in the order tabs opens it: express, cloth express, pickup code, cards. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest : ShopTestBase() {

    /**
     * A delivery block shared by the express and cloth orders. The express screen joins its four
     * address parts with single spaces, as the first test asserts.
     */
    private val delivery = """"delivery":{"deliverySn":"SF1001","receiverProvince":"安徽省","receiverCity":"淮南市","receiverRegion":"田家庵区","receiverDetailAddress":"洞山路1号"}"""

    /** The order tabs answered with one order, its button [buttonId] tapped: the screen that opens. */
    private fun tapOrder(order: String, label: String, screen: String, buttonId: Int = R.id.button_1): Intent {
        // Registered before the activity is built, so the list request sent on start already gets
        // this one-order page. The order JSON is spliced in unquoted, so it must be a complete
        // object.
        standIn.answer("portal.example", "/api/mall-portal/web/order/listByUser", """{"code":0,"msg":"ok","data":{"list":[$order]}}""")
        val intent = Intent(app, OneNewsOneShopOrderClassActivity::class.java).putExtra("position", 0)
        val orders = Robolectric.buildActivity(OneNewsOneShopOrderClassActivity::class.java, intent).setup().get()
        lateinit var button: TextView
        // Polls until the rv_list RecyclerView exists, is laid out and has a first row holding the
        // button. The lateinit is assigned inside the lambda, so it is read only after waitUntil
        // has returned.
        waitUntil("order row") {
            val row = views(orders).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rv_list }?.laidOut()?.getChildAt(0)
            row?.findViewById<TextView>(buttonId)?.also { button = it } != null
        }
        // The label shows which action the order's state produced. A wrong state fails here rather
        // than later at waitForStarted.
        assertEquals(label, button.text.toString())
        tap(button)
        // The screen is not launched by the tap. The started Intent is returned so the caller can
        // build that activity with the same extras.
        return waitForStarted(screen)
    }

    @Test
    fun aShippedOrderShowsItsExpressNumberAndAddress() {
        // One item with productQuantity 2 gives "共2件". The single coin entry gives "金豆:60 " with a
        // trailing space, which the assertion keeps.
        val order = """{"id":611,"status":2,"shopId":8,"shopName":"城南便利店","receiveWay":"2",$delivery,
            "orderItemList":[{"productName":"有机大米 5kg","productQuantity":2}],"availVirtualCoinList":[{"virtualCoinName":"金豆","amount":"60"}]}"""
        val intent = tapOrder(order, "查看物流", OneNewsOneShopOrderExpressDetailActivity::class.java.name)
        val detail = Robolectric.buildActivity(OneNewsOneShopOrderExpressDetailActivity::class.java, intent).setup().get()
        assertEquals("城南便利店", detail.binding.shopName.text.toString())
        assertEquals("SF1001", detail.binding.expressId.text.toString())
        // Province, city, region and detail are joined with one space each, in that order.
        assertEquals("安徽省 淮南市 田家庵区 洞山路1号", detail.binding.address.text.toString())
        assertEquals("共2件", detail.binding.orderNum.text.toString())
        assertEquals("金豆:60 ", detail.binding.orderMoney.text.toString())
    }

    @Test
    fun aClothOrderShowsItsSchoolGradeAndSize() {
        // formData and productAttr are JSON strings nested inside the item, hence the escaped
        // quotes. The screen turns them into the school line and the size line.
        val order = """{"id":612,"status":2,"shopId":8,"shopName":"校服店","receiveWay":"2","category":"6",$delivery,
            "orderItemList":[{"productName":"夏季校服","productQuantity":1,"formData":"{\"schoolName\":\"洞山中学\",\"gradeName\":\"初一\"}",
            "productAttr":"[{\"key\":\"尺码\",\"value\":\"160\"}]"}]}"""
        val intent = tapOrder(order, "查看订单", OneNewsOneShopClothOrderExpressDetailActivity::class.java.name)
        val detail = Robolectric.buildActivity(OneNewsOneShopClothOrderExpressDetailActivity::class.java, intent).setup().get()
        assertEquals("SF1001", detail.binding.expressId.text.toString())
        // The product list must be laid out before it has a first child to read.
        val item = detail.binding.rvOrderProduct.laidOut().getChildAt(0)
        assertEquals("学校：洞山中学\n年级：初一", item.findViewById<TextView>(R.id.school_info).text.toString())
        // The attribute key and value are joined by a colon with a trailing space, like the coin
        // amount above.
        assertEquals("尺码:160 ", item.findViewById<TextView>(R.id.product_rule).text.toString())
    }

    @Test
    fun aPickupOrderShowsItsCodeAndThePickupPoint() {
        // This order has no delivery block, and its action sits on button_3 rather than the
        // default button_1.
        val order = """{"id":613,"status":2,"outboundStatus":0,"shopId":8,"shopName":"城南便利店","receiveWay":"5","totalAmount":30.00}"""
        val intent = tapOrder(order, "查看券码", OneNewsOneShopOrderQrCodeDetailActivity::class.java.name, R.id.button_3)
        val detail = Robolectric.buildActivity(OneNewsOneShopOrderQrCodeDetailActivity::class.java, intent).setup().get()
        val query = waitForHit("/api/mall-portal/web/sso/createCode").query()!!
        // The query is passed as the assertion message, so a failure prints what was sent. It must
        // carry the code type, the shop id and the order id.
        assertTrue(query, query.contains("qrcodeType=7") && query.contains("shopId=8") && query.contains("orderId=613"))
        // The pickup point is filled in after setup, so it is waited for rather than read at once.
        waitUntil("pickup point") { detail.binding.pickupName.text.toString() == "自提点名称：城南自提点" }
        assertEquals("自提点地址：城南路18号", detail.binding.pickupAddress.text.toString())
        // Both images must hold a bitmap of non-zero width. A missing or non-bitmap drawable fails
        // the cast instead.
        assertTrue((detail.binding.qrCode.drawable as BitmapDrawable).bitmap.width > 0)
        assertTrue((detail.binding.code.drawable as BitmapDrawable).bitmap.width > 0)
    }

    @Test
    fun aCardOrderListsItsCards() {
        val order = """{"id":614,"status":3,"outboundStatus":0,"shopId":8,"shopName":"影城","receiveWay":"7","totalAmount":40.00}"""
        val intent = tapOrder(order, "查看券码", OneNewsOneShopOrderCardDetailActivity::class.java.name, R.id.button_3)
        val detail = Robolectric.buildActivity(OneNewsOneShopOrderCardDetailActivity::class.java, intent).setup().get()
        val query = waitForHit("/api/mall-portal/web/order/getOrderCard").query()!!
        // The card request names the order by id 614 and sends type=1.
        assertTrue(query, query.contains("orderId=614") && query.contains("type=1"))
        // "（共2张）" means two cards came back, so index 1 below is the last row.
        waitUntil("cards") { detail.binding.num.text.toString() == "（共2张）" }
        val card = detail.binding.cardList.laidOut().getChildAt(1)
        assertEquals("PWD-7732", card.findViewById<TextView>(R.id.tv_card_pwd).text.toString())
        // The last card hides its divider as INVISIBLE, which keeps the row's height.
        assertEquals(View.INVISIBLE, card.findViewById<View>(R.id.line).visibility)
    }
}
