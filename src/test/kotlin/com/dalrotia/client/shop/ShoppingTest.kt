/*
 * Covers buying in shop 10's screens. A SKU is added from the popup, the order is drafted and
 * placed, and the pay password is typed. It also covers the delivery and pickup choices, the
 * category pages of the VIP and business shops, and the cloth shop's server cart. Most tests start
 * from openSkuPopup, read the cart count and total off the shop's binding, and check the requests
 * that were sent. Some tests first set a reply for a path with standIn.answer, so the screen loads
 * that data. payWithPassword and openDeliveryOrder hold the closing and opening steps that several
 * tests share.
 */
package com.dalrotia.client.shop

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.popup.BusinessOrderPopup
import com.dalrotia.client.ui.module_shop.popup.OrderPopup
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopClothDetailActivity
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopDetailActivity
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopShopScanPayResultActivity
import com.dalrotia.client.ui.module_shop.ui.address.OneNewsOneShopAddressListActivity
import com.dalrotia.client.ui.module_shop.ui.business.OneNewsOneShopBusinessMoreProductActivity
import com.dalrotia.client.ui.module_shop.ui.business.OneNewsOneShopBusinessShopActivity
import com.dalrotia.client.ui.module_shop.ui.vip.OneNewsOneShopVipMoreProductActivity
import com.dalrotia.client.ui.module_shop.ui.vip.OneNewsOneShopVipShopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Shopping: a shop's products, a SKU into the cart, the order confirmed and paid in coins with the pay password. */
@RunWith(RobolectricTestRunner::class)
class ShoppingTest : ShopTestBase() {

    @Test
    fun aSkuGoesIntoTheCartAndTheOrderIsPaidInCoins() {
        val (shop, rule) = openSkuPopup()
        // Products are requested by the shop's first category. Id 5 is the first product class of
        // shop 10, the same one its detail reply lists.
        assertTrue(waitForHit("/api/mall-portal/web/product/queryProductCondition").query()!!.contains("productCategoryId=5"))
        waitUntil("shop name") { shop.binding.name.text.toString() == "城北茶饮店" }
        // The popup starts at a quantity of 1, so one tap on product_add raises it to 2 before
        // add_car puts it into the cart.
        tap(rule.findViewById(R.id.product_add)!!)
        tap(rule.findViewById(R.id.add_car)!!)

        // Two of the 8.00 SKU: the cart shows the count and total, and the server gets the cart.
        waitUntil("cart") { shop.binding.num.text.toString() == "2" }
        // The total is the quantity times the SKU price: 2 × 8.00 = 16.00.
        assertEquals("16.00", shop.binding.price.text.toString())
        val cart = waitForHit("/api/mall-portal/web/cart/addCart").body()!!
        // The cart request names SKU 31, the first values' SKU that the popup chose, with the
        // quantity of 2.
        assertTrue(cart, cart.contains("\"productSkuId\":31") && cart.contains("\"quantity\":2"))

        tap(shop.binding.buy)
        // The buy tap first asks the server for a draft order. The popup then shows that draft,
        // and its own buy button places the order.
        waitForHit("/api/mall-portal/web/order/generateConfirmOrder")
        waitUntil("order popup") { findView<OrderPopup>(shop) != null }
        tap(findView<OrderPopup>(shop)!!.findViewById(R.id.buy)!!)
        // Screens of earlier tests still on the event bus may send their own orders; this one carries the popup's id.
        waitForHit("/api/mall-portal/web/order/generateOrder") { it.body()!!.contains("\"id\":501") }

        payWithPassword(shop)
    }

    /** The pay password typed for an order paid in coins: the coins are used and the paid result shows. */
    private fun payWithPassword(shop: OneNewsOneShopDetailActivity) {
        waitUntil("password popup") { findView<UserPwdPopup>(shop) != null }
        val pwd = findView<UserPwdPopup>(shop)!!
        // Six taps on the key 1 make the six-digit password 111111, which is sent as the password
        // query parameter.
        repeat(6) { pwd.findViewById<View>(R.id.num_1)!!.performClick() }
        assertTrue(waitForHit("/api/mall-portal/web/virtualPay/useCoinsPay").query()!!.contains("password=111111"))
        // pay_result is read with 0 as its default, so a missing extra fails the check against 1.
        assertEquals(1, waitForStarted(OneNewsOneShopShopScanPayResultActivity::class.java.name).getIntExtra("pay_result", 0))
    }

    /** A shop that delivers first, then has pickup at the shop: its order popup on one tea in the cart. */
    private fun openDeliveryOrder(): Pair<OneNewsOneShopDetailActivity, OrderPopup> {
        // The shop detail reply is replaced so that receiveWay is "2,1": delivery is listed first
        // and pickup second. The same reply gives the shop address and phone that pickup shows
        // later.
        standIn.answer("portal.example", "/api/mall-portal/web/shop/detail/10",
            """{"code":0,"msg":"ok","data":{"shopDetails":{"id":10,"name":"城北茶饮店","addr":"城北路10号","mobile":"0550-7654321","type":1,"receiveWay":"2,1"},"productClass":[{"id":5,"name":"饮品"}]}}""")
        // The draft carries receiveWay "2" and no address, so the popup prompts for an address.
        standIn.answer("portal.example", "/api/mall-portal/web/order/generateConfirmOrder",
            """{"code":0,"message":"ok","data":{"id":501,"category":"1","receiveWay":"2","cartPromotionItemList":[],
               "calcAmount":{"totalAmount":"8.00","payAmount":"0.00","freightAmount":"0"}}}""")
        val (shop, rule) = openSkuPopup()
        // There is no product_add tap here, so one item at the starting quantity goes into the
        // cart, at 8.00.
        tap(rule.findViewById(R.id.add_car)!!)
        waitUntil("cart") { shop.binding.num.text.toString() == "1" }
        tap(shop.binding.buy)
        // The draft is requested with "2", the first receive way in the shop's "2,1".
        assertTrue(waitForHit("/api/mall-portal/web/order/generateConfirmOrder").body()!!.contains("\"receiveWay\":\"2\""))
        waitUntil("order popup") { findView<OrderPopup>(shop) != null }
        val order = findView<OrderPopup>(shop)!!
        assertEquals("请选择收货地址", order.findViewById<TextView>(R.id.tv_address)!!.text.toString())
        return shop to order
    }

    /**
     * The reply set below for updateGenerateConfirmOrder adds address 2 and a freight of 5 to the
     * 8.00 tea, for a total of 13.00.
     */
    @Test
    fun aDeliveryOrderFromTheShopsPageGoesToTheAddressChosenAndIsPaidInCoins() {
        // The draft as the server computes it for the address chosen.
        standIn.answer("portal.example", "/api/mall-portal/web/order/updateGenerateConfirmOrder",
            """{"code":0,"message":"ok","data":{"id":501,"category":"1","receiveWay":"2","cartPromotionItemList":[],
               "umsMemberReceiveAddress":{"id":2,"name":"李华","phoneNumber":"13800000002","province":"东省","city":"江城市","region":"城南区","detailAddress":"新庄路8号"},
               "calcAmount":{"totalAmount":"13.00","payAmount":"0.00","freightAmount":"5"}}}""")
        val (shop, order) = openDeliveryOrder()
        tap(order.findViewById(R.id.address_layout)!!)
        // The address list screen is built from the intent that the address row started.
        val list = Robolectric.buildActivity(OneNewsOneShopAddressListActivity::class.java,
            waitForStarted(OneNewsOneShopAddressListActivity::class.java.name)).setup().get()
        waitUntil("addresses") { list.binding.recyclerView.laidOut().childCount == 2 }
        // The second of the two rows is address 2. Choosing it sends the id as the string "2", and
        // the delivery way stays at "2".
        list.binding.recyclerView.getChildAt(1).performClick()
        waitForHit("/api/mall-portal/web/order/updateGenerateConfirmOrder") {
            it.body()!!.contains("\"memberReceiveAddressId\":\"2\"") && it.body()!!.contains("\"receiveWay\":\"2\"")
        }
        // The popup shows the draft's freight with the currency sign, so "￥5" means the draft for
        // address 2 has been applied.
        waitUntil("the draft for the address") { order.findViewById<TextView>(R.id.freight_amount)!!.text.toString() == "￥5" }

        tap(order.findViewById(R.id.buy)!!)
        // The order is placed with the delivery way that was in use when the address was chosen.
        waitForHit("/api/mall-portal/web/order/generateOrder") { it.body()!!.contains("\"receiveWay\":\"2\"") }
        payWithPassword(shop)
    }

    @Test
    fun pickupAtTheShopChosenInTheOrderPopupIsWhatTheOrderIsPlacedBy() {
        val (_, order) = openDeliveryOrder()
        // The second receive way button is labelled 到店 but maps to receiveWay "1", the second
        // entry of the shop's "2,1".
        assertEquals("到店", order.findViewById<TextView>(R.id.receive_way_2)!!.text.toString())
        tap(order.findViewById(R.id.receive_way_2)!!)
        waitForHit("/api/mall-portal/web/order/updateGenerateConfirmOrder") { it.body()!!.contains("\"receiveWay\":\"1\"") }
        // For pickup, the address line shows the shop's addr and mobile from the detail reply,
        // joined by a newline.
        waitUntil("the shop's address") { order.findViewById<TextView>(R.id.tv_address)!!.text.toString() == "城北路10号\n0550-7654321" }
        tap(order.findViewById(R.id.buy)!!)
        // The placed order carries the pickup way chosen in the popup, not the delivery way the
        // draft began with.
        waitForHit("/api/mall-portal/web/order/generateOrder") { it.body()!!.contains("\"receiveWay\":\"1\"") }
    }

    @Test
    fun tappingTheSecondValueChoosesItsSku() {
        val (shop, rule) = openSkuPopup()
        val values = views(rule).filter { it.id == R.id.custom_text }
        // These are the two values of the product's only spec, in the order the popup lists them.
        assertEquals(listOf("大杯", "小杯"), values.map { (it as android.widget.TextView).text.toString() })
        // Tapping 小杯 switches the choice to SKU 32, priced 6.00, so a cart of one shows a total of
        // 6.00.
        tap(values[1])
        tap(rule.findViewById(R.id.add_car)!!)
        waitUntil("cart") { shop.binding.num.text.toString() == "1" }
        assertEquals("6.00", shop.binding.price.text.toString())
        assertTrue(waitForHit("/api/mall-portal/web/cart/addCart").body()!!.contains("\"productSkuId\":32"))
    }

    @Test
    fun aValueTappedInOneSpecKeepsTheOtherSpecsChoice() {
        // This product has two specs, cup size and temperature, but only one SKU, 33, which is 小杯
        // with 热.
        standIn.answer("portal.example", "/api/mall-portal/web/product/queryProductCondition",
            """{"code":0,"msg":"ok","data":[{"id":3,"name":"奶茶","pic":"","price":"8.00","stock":10,"isBottomless":0,"weigh":0,"coinId":"1","productAttributeCategoryId":7,
               "productAttributeList":[{"name":"杯型","inputList":"大杯,小杯"},{"name":"温度","inputList":"热,冰"}]}]}""")
        standIn.answer("portal.example", "/api/mall-portal/web/product/sku",
            """{"code":0,"msg":"ok","data":[{"id":33,"productId":3,"skuCode":"NT-SH","price":"6.00","stock":10,"pic":"","isBottomless":0,"weigh":0,
               "spData":"[{\"key\":\"杯型\",\"value\":\"小杯\"},{\"key\":\"温度\",\"value\":\"热\"}]"}]}""")
        val (_, rule) = openSkuPopup()
        // Only the cup size is tapped. The cart request can carry SKU 33 only if the temperature
        // choice of 热, the first value, is still set after this tap.
        tap(views(rule).first { it.id == R.id.custom_text && (it as TextView).text.toString() == "小杯" })
        tap(rule.findViewById(R.id.add_car)!!)
        assertTrue(waitForHit("/api/mall-portal/web/cart/addCart").body()!!.contains("\"productSkuId\":33"))
    }

    @Test
    fun theVipShopListsItsCategoriesAndOpensOneWithTheCart() {
        val intent = Intent(app, OneNewsOneShopVipShopActivity::class.java).putExtra("shop_id", "10")
        val shop = Robolectric.buildActivity(OneNewsOneShopVipShopActivity::class.java, intent).setup().get()
        // The shop id goes into the request body as the string "10".
        assertTrue(waitForHit("/api/mall-portal/web/product/getAllCategoryProducts").body()!!.contains("\"id\":\"10\""))
        waitForHit("/api/mall-portal/web/cart/listByShop")
        waitUntil("categories") { shop.binding.rvList.laidOut().childCount == 2 }
        assertEquals("城北茶饮店", shop.binding.shopName.text.toString())
        // Tapping the second category row opens its page with category id 6 and the shop's receive
        // way "1" as extras.
        tap(shop.binding.rvList.getChildAt(1))
        val more = waitForStarted(OneNewsOneShopVipMoreProductActivity::class.java.name)
        assertEquals(6, more.getIntExtra("category_id", 0))
        assertEquals("1", more.getStringExtra("shopReceiveWay"))
    }

    @Test
    fun theBusinessShopOpensACategoryWithItsReceiveWays() {
        val intent = Intent(app, OneNewsOneShopBusinessShopActivity::class.java).putExtra("shop_id", "10")
        val shop = Robolectric.buildActivity(OneNewsOneShopBusinessShopActivity::class.java, intent).setup().get()
        waitForHit("/api/mall-portal/web/product/getAllCategoryProducts")
        waitUntil("categories") { shop.binding.rvList.laidOut().childCount == 2 }
        // The first category row passes category id 5, and it passes the receive way as the text
        // 到店 rather than as a code.
        tap(shop.binding.rvList.getChildAt(0))
        val more = waitForStarted(OneNewsOneShopBusinessMoreProductActivity::class.java.name)
        assertEquals(5, more.getIntExtra("category_id", 0))
        assertEquals("到店", more.getStringExtra("curReceiveWayText"))
    }

    @Test
    fun aCoinSwitchInTheBusinessOrderPopupShowsTheRecomputedTotal() {
        // The server cart holds one 8.00 tea, so the shop shows a count of 1 before any order is
        // made.
        standIn.answer("portal.example", "/api/mall-portal/web/cart/listByShop",
            """{"code":0,"msg":"ok","data":[{"productId":3,"productSkuId":31,"quantity":1,"price":"8.00","name":"奶茶","stock":9}]}""")
        // This is the draft returned after the coin switch changes, with both the total and the
        // amount to pay at 13.00.
        standIn.answer("portal.example", "/api/mall-portal/web/order/updateGenerateConfirmOrder",
            """{"code":0,"message":"ok","data":{"id":501,"category":"1","receiveWay":"1","cartPromotionItemList":[],
               "calcAmount":{"totalAmount":"13.00","payAmount":"13.00","freightAmount":"0"}}}""")
        val intent = Intent(app, OneNewsOneShopBusinessShopActivity::class.java).putExtra("shop_id", "10")
        val shop = Robolectric.buildActivity(OneNewsOneShopBusinessShopActivity::class.java, intent).setup().get()
        waitUntil("cart") { shop.binding.num.text.toString() == "1" }
        waitUntil("categories") { shop.binding.rvList.laidOut().childCount == 2 }
        tap(shop.binding.rvList.getChildAt(0))
        val more = Robolectric.buildActivity(OneNewsOneShopBusinessMoreProductActivity::class.java,
            waitForStarted(OneNewsOneShopBusinessMoreProductActivity::class.java.name)).setup().get()
        tap(more.binding.buy)
        waitUntil("order popup") { findView<BusinessOrderPopup>(more) != null }
        val order = findView<BusinessOrderPopup>(more)!!
        tap(order.findViewById(R.id.pwd_state)!!)
        // The test waits until price_all_all shows 13.00, the amount in the reply set above for
        // updateGenerateConfirmOrder.
        waitUntil("the recomputed total") { order.findViewById<TextView>(R.id.price_all_all)!!.text.toString() == "13.00" }
    }

    @Test
    fun theClothShopShowsTheCartKeptOnTheServer() {
        // The server cart has two lines, giving 3 + 1 = 4 items and 3 × 2.50 + 1 × 10.00 = 17.50.
        standIn.answer("portal.example", "/api/mall-portal/web/cart/listByShop",
            """{"code":0,"msg":"ok","data":[{"productId":1,"quantity":3,"price":"2.50","name":"袜子"},{"productId":2,"quantity":1,"price":"10.00","name":"帽子"}]}""")
        val intent = Intent(app, OneNewsOneShopClothDetailActivity::class.java).putExtra("shop_id", "10")
        val shop = Robolectric.buildActivity(OneNewsOneShopClothDetailActivity::class.java, intent).setup().get()
        waitUntil("cart") { shop.binding.num.text.toString() == "4" }
        assertEquals("17.50", shop.binding.price.text.toString())
        // The screen reports that its cart is kept online, on the server.
        assertTrue(shop.isOnlineCart)
    }
}
