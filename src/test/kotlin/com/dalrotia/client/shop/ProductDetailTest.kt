/*
 * Checks shop 10's product detail screen. It covers opening a product from the shop's list, the
 * banner, choosing a SKU into the cart, and confirming and placing an order. It also covers the
 * cart's rules for a product without specs, a SKU already in the server cart, a shop without a
 * receive way, and an empty cart. Each activity is built through start, which records its
 * controller so closeScreens can destroy it after each test. open builds the detail for a product
 * id and waits for its detail request, cart request and product name. skuPopup and chooseSmallCup
 * then drive the spec popup.
 */
package com.dalrotia.client.shop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.popup.OrderPopup
import com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopDetailActivity
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopProductDetailActivity
import com.dalrotia.client.ui.widgets.banner.NormalBannerWidget
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The product detail: its banner, a SKU chosen into the cart and ordered; its cart's rules. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest : ShopTestBase() {

    private val screens = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> start(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent).also { screens += it }.setup().get()

    /** The screens leave the event bus, so that later tests' cart events reach only their own. */
    @After
    fun closeScreens() {
        // Pause, stop and destroy run in the order the lifecycle needs for a resumed activity.
        screens.forEach { it.pause().stop().destroy() }
    }

    private fun open(productId: String): OneNewsOneShopProductDetailActivity {
        val detail = start(OneNewsOneShopProductDetailActivity::class.java,
            Intent(app, OneNewsOneShopProductDetailActivity::class.java).putExtra("product_id", productId).putExtra("shop_id", "10"))
        // Both requests are sent on start. The name is waited for because it is filled in from the
        // answer afterwards.
        waitForHit("/api/mall-portal/web/product/detail/$productId")
        waitForHit("/api/mall-portal/web/cart/listByShop")
        waitUntil("product") { detail.binding.productName.text.isNotEmpty() }
        return detail
    }

    /** "选规格" tapped: the SKU popup with its values laid out, the chosen value's SKU read. */
    private fun skuPopup(detail: OneNewsOneShopProductDetailActivity): ProductSelectRulePopup {
        tap(detail.binding.add)
        waitForHit("/api/mall-portal/web/product/sku")
        waitUntil("SKU popup") { findView<ProductSelectRulePopup>(detail) != null }
        val rule = findView<ProductSelectRulePopup>(detail)!!
        // The list is laid out, the main looper runs 300 ms ahead, and the list is laid out again.
        // Work posted during the first pass has then run before the values are searched.
        rule.findViewById<RecyclerView>(R.id.rv_list)!!.laidOut()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        rule.findViewById<RecyclerView>(R.id.rv_list)!!.laidOut()
        return rule
    }

    private fun chooseSmallCup(rule: ProductSelectRulePopup) {
        // Finds the value by its text among every custom_text view in the popup. first throws if
        // none reads 小杯.
        tap(views(rule).filter { it.id == R.id.custom_text }.first { (it as TextView).text.toString() == "小杯" })
        tap(rule.findViewById(R.id.add_car)!!)
    }

    @Test
    fun aProductOpenedFromTheShopShowsItsBannerAndItsSkuIsOrdered() {
        // Built through start so it is torn down after the test as well.
        val shop = start(OneNewsOneShopDetailActivity::class.java, Intent(app, OneNewsOneShopDetailActivity::class.java).putExtra("shop_id", "10"))
        lateinit var name: View
        waitUntil("product rows") {
            val rows = views(shop).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rv_product }?.laidOut()
            // Searches every laid-out row for the one named 奶茶. Returning false keeps the wait
            // going while the list or that row is missing.
            name = rows?.let { r -> (0 until r.childCount).map { r.getChildAt(it).findViewById<TextView>(R.id.product_name) }
                .firstOrNull { it.text.toString() == "奶茶" } } ?: return@waitUntil false
            true
        }
        tap(name)
        val intent = waitForStarted(OneNewsOneShopProductDetailActivity::class.java.name)
        // The row passes the product id as a string.
        assertEquals("3", intent.getStringExtra("product_id"))
        val detail = start(OneNewsOneShopProductDetailActivity::class.java, intent)
        waitForHit("/api/mall-portal/web/product/detail/3")
        waitUntil("product") { detail.binding.productName.text.toString() == "奶茶" }
        // 选规格 instead of 加购物车 marks a product with specs; compare product 1 in the next test.
        assertEquals("选规格", detail.binding.add.text.toString())
        assertEquals("库存：10", detail.binding.productStock.text.toString())
        // The album's two pictures are the banner's pages. The shop screen behind gets the cart and
        // order events too, so the requests below are told apart by what they carry.
        val banner = detail.binding.topBanner.getChildAt(0) as NormalBannerWidget
        assertEquals(2, banner.binding.vpBanner.adapter!!.itemCount)

        chooseSmallCup(skuPopup(detail))
        waitUntil("cart") { detail.binding.num.text.toString() == "1" }
        // One small cup at 6.00 makes the cart total 6.00.
        assertEquals("6.00", detail.binding.carPrice.text.toString())
        // The body must carry the SKU code NT-S and SKU id 32 side by side, in that order.
        waitForHit("/api/mall-portal/web/cart/addCart") { it.body()!!.contains("\"productSkuCode\":\"NT-S\",\"productSkuId\":32") }

        tap(detail.binding.buy)
        // Buy first asks for a confirm order. The popup's own buy button then places it, and that
        // request must carry id 501.
        waitForHit("/api/mall-portal/web/order/generateConfirmOrder")
        waitUntil("order popup") { findView<OrderPopup>(detail) != null }
        tap(findView<OrderPopup>(detail)!!.findViewById(R.id.buy)!!)
        waitForHit("/api/mall-portal/web/order/generateOrder") { it.body()!!.contains("\"id\":501") }
    }

    @Test
    fun aProductWithoutSpecsGoesIntoTheCartAtItsFirstSkuAndEachTapRaisesItsCount() {
        val detail = open("1")
        assertEquals("加购物车", detail.binding.add.text.toString())
        assertEquals(View.GONE, detail.binding.topBanner.visibility)
        tap(detail.binding.add)
        tap(detail.binding.add)
        // Two taps with no popup each add one of the first SKU, id 11. The count becomes 2 and the
        // total 13.00, which is 6.50 each.
        waitUntil("cart") { detail.binding.num.text.toString() == "2" }
        assertEquals("13.00", detail.binding.carPrice.text.toString())
        // The request waited for carries quantity 2, the running count, not another quantity 1.
        waitForHit("/api/mall-portal/web/cart/addCart") { it.body()!!.contains("\"productId\":1,\"quantity\":2,\"productSkuId\":11") }
    }

    @Test
    fun aSkuAlreadyInTheServerCartIsAddedToItsCount() {
        // Answered before open, so the cart read on start already holds two of SKU 32.
        standIn.answer("portal.example", "/api/mall-portal/web/cart/listByShop",
            """{"code":0,"msg":"ok","data":[{"productId":3,"productSkuId":32,"quantity":2,"price":"6.00","name":"奶茶","stock":10}]}""")
        val detail = open("3")
        waitUntil("server cart") { detail.binding.num.text.toString() == "2" }
        chooseSmallCup(skuPopup(detail))
        // Choosing the same SKU raises the server's 2 to 3 and sends quantity 3, rather than a new
        // line of 1.
        waitUntil("cart") { detail.binding.num.text.toString() == "3" }
        waitForHit("/api/mall-portal/web/cart/addCart") { it.body()!!.contains("\"productId\":3,\"quantity\":3,\"productSkuId\":32") }
    }

    @Test
    fun aShopWithoutAReceiveWayOrdersOnWayOne() {
        standIn.answer("portal.example", "/api/mall-portal/web/shop/detail/10",
            """{"code":0,"msg":"ok","data":{"shopDetails":{"id":10,"name":"城北茶饮店","addr":"城北路10号","mobile":"0550-7654321","type":1,"receiveWay":""}}}""")
        standIn.answer("portal.example", "/api/mall-portal/web/cart/listByShop",
            """{"code":0,"msg":"ok","data":[{"productId":3,"productSkuId":32,"quantity":2,"price":"6.00","name":"奶茶","stock":10}]}""")
        val detail = open("3")
        waitForHit("/api/mall-portal/web/shop/detail/10")
        waitUntil("server cart") { detail.binding.num.text.toString() == "2" }
        tap(detail.binding.buy)
        waitUntil("order popup") { findView<OrderPopup>(detail) != null }
        tap(findView<OrderPopup>(detail)!!.findViewById(R.id.pwd_state)!!)
        // After pwd_state is tapped, the update's body must set receiveWay "1", since the shop
        // gave none.
        waitForHit("/api/mall-portal/web/order/updateGenerateConfirmOrder") { it.body()!!.contains("\"receiveWay\":\"1\"") }
    }

    @Test
    fun buyingWithAnEmptyCartOrdersNothing() {
        val detail = open("3")
        tap(detail.binding.buy)
        waitUntil("the toast") {
            // The toast is matched by the text of its message view.
            shadowOf(app).shownToasts.any { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "购物车为空" }
        }
        // No confirm-order request may have been sent for the empty cart.
        assertTrue(hits("/api/mall-portal/web/order/generateConfirmOrder").isEmpty())
    }
}
