/*
 * Opens the shop home for shop 10 and checks the two requests it sends, the shop name in the
 * header, and the navigation menu with its rows. It then taps the header and checks the card
 * screen that starts. The menu is looked up only after waitUntil has seen it, because it appears
 * once the home replies arrive. Its list is measured by hand, because a RecyclerView makes no rows
 * until it is laid out.
 */
package com.dalrotia.client.shop

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopHomeActivity
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopNameDetailActivity
import com.dalrotia.client.ui.widgets.FunctionMenuWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shop home: the shop's header, its navigation below it, the header opening the shop's card. */
@RunWith(RobolectricTestRunner::class)
class ShopHomeTest : ShopTestBase() {

    @Test
    fun theShopHomeShowsTheShopAndItsNavigation() {
        val intent = Intent(app, OneNewsOneShopHomeActivity::class.java).putExtra("shop_id", "10")
        val home = Robolectric.buildActivity(OneNewsOneShopHomeActivity::class.java, intent).setup().get()
        waitForHit("/api/mall-portal/web/shop/detail/10")
        // The id sent here is the "shop_id" extra of the intent above, which reaches the server as
        // the shopId query parameter.
        assertTrue(waitForHit("/api/mall-portal/web/portalShopHome/getShopHome").query()!!.contains("shopId=10"))
        waitUntil("navigation") { findView<FunctionMenuWidget>(home) != null }
        assertEquals("城北茶饮店", home.binding.name.text.toString())
        val menu = findView<FunctionMenuWidget>(home)!!
        assertEquals("店铺导航", menu.binding.tvTitle.text.toString())
        val rows = menu.binding.rvList
        // The list creates its child rows only once it is measured and laid out, and 720 x 2000 px
        // leaves room for both rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 720, 2000)
        assertEquals(listOf("饮品", "小吃"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() })

        // This shared click time is set to zero, so a click time kept from earlier steps or tests
        // is not compared against this click.
        com.dalrotia.client.ext.lastClickTime = 0L
        home.binding.linearLayout24.performClick()
        val card = waitForStarted(OneNewsOneShopNameDetailActivity::class.java.name)
        // The card gets the shop's name and address as string extras, taken from the shop detail
        // reply.
        assertEquals("城北茶饮店", card.getStringExtra("shopName"))
        assertEquals("城北路10号", card.getStringExtra("shopAddress"))
    }
}
