/*
 * Checks one product row inside the business shop's list. Adding raises the row's count and the
 * shop's cart badge and posts the cart. Taking the item out clears the cart and hides the badge.
 * The shop is built for shop_id 10, and the outer list and the nested rv_child_product list are
 * laid out until exactly one row exists. The row's add and sub buttons are then tapped in turn,
 * and the controller kept in a field lets closeShop destroy the shop after the test.
 */
package com.dalrotia.client.shop

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.ui.business.OneNewsOneShopBusinessShopActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** A product row of the business shop: added to the cart and taken out again. */
@RunWith(RobolectricTestRunner::class)
class ProductRowTest : ShopTestBase() {

    /** The shop listens for the rows' cart events: it stops listening when destroyed. */
    private var shop: ActivityController<OneNewsOneShopBusinessShopActivity>? = null

    @After
    fun closeShop() {
        // The null checks let teardown run even when the test failed before the shop was built.
        shop?.pause()?.stop()?.destroy()
    }

    @Test
    fun aProductRowAddsToTheCartAndTakesOut() {
        val intent = Intent(app, OneNewsOneShopBusinessShopActivity::class.java).putExtra("shop_id", "10")
        shop = Robolectric.buildActivity(OneNewsOneShopBusinessShopActivity::class.java, intent).setup()
        val screen = shop!!.get()
        waitForHit("/api/mall-portal/web/cart/listByShop")
        lateinit var row: View
        waitUntil("product row") {
            // The outer list is laid out first so that the nested list exists as its child.
            screen.binding.rvList.laidOut()
            val child = views(screen).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rv_child_product }?.laidOut()
            // The row is taken only when the nested list holds exactly one child.
            row = child?.takeIf { it.childCount == 1 }?.getChildAt(0) ?: return@waitUntil false
            true
        }
        assertEquals("可乐", row.findViewById<TextView>(R.id.product_name).text.toString())
        // With nothing in the cart the sub button is INVISIBLE, which keeps its space in the row.
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.product_sub).visibility)

        tap(row.findViewById(R.id.product_add))
        // The row's count changes at once on tap, while the shop's badge is waited for.
        assertEquals("1", row.findViewById<TextView>(R.id.product_num).text.toString())
        waitUntil("cart") { screen.binding.num.text.toString() == "1" }
        val cart = waitForHit("/api/mall-portal/web/cart/addCart").body()!!
        assertTrue(cart, cart.contains("\"productId\":2") && cart.contains("\"quantity\":1"))

        tap(row.findViewById(R.id.product_sub))
        // Taking the only unit out sends clear rather than a lower quantity, and the badge then
        // goes GONE.
        waitForHit("/api/mall-portal/web/cart/clear")
        assertEquals(View.GONE, screen.binding.num.visibility)
    }
}
