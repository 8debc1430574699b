/*
 * Opens the store tab through its ARouter route and checks three things: that it logs in, that it
 * fills its two tabs from two list requests, and that its shop icon opens my shop with the store
 * token. names() lays a list out and reads each row's name. waitUntil retries names() across every
 * RecyclerView in the screen, because the lists fill only after their replies arrive.
 */
package com.dalrotia.client.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopActivity
import com.dalrotia.client.ui.module_shop.ui.shop.OneNewsOneShopMyShopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The store tab: a store login, then the stores by discount and the latest ones. */
@RunWith(RobolectricTestRunner::class)
class StoreTabTest : ShopTestBase() {

    /**
     * The list is measured and laid out here because a RecyclerView has no row views until then.
     * Only the rows that fit in the 2000 px height are created and read.
     */
    private fun names(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    @Test
    fun theStoreTabListsStoresByDiscountAndTheLatestOnes() {
        // The route starts OneNewsOneShopActivity. Robolectric only records that start, so the
        // recorded intent is built into the activity on the next lines.
        ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanActivity").navigation(app)
        val intent = waitForStarted(OneNewsOneShopActivity::class.java.name)
        val store = Robolectric.buildActivity(OneNewsOneShopActivity::class.java, intent).setup().get()
        // The store login sends the token "token-77" in its JSON body.
        assertTrue(waitForHit("/platform-api/app/auth/loginByApp").body()!!.contains("\"token\":\"token-77\""))
        waitForHit("/platform-api/app/convergence/shop/api/listByDiscountToH5")
        // The tab titles are read in order from the tab layout.
        assertEquals(listOf("折扣排行", "最近上线"), (0 until store.binding.tabLayout.tabCount).map { store.binding.tabLayout.getTabAt(it)!!.text.toString() })
        waitUntil("stores by discount") {
            views(store).filterIsInstance<RecyclerView>().any { names(it) == listOf("城东超市", "城北茶饮店") }
        }
        // Moving the pager to the second tab makes the screen request the latest stores.
        store.binding.vp.currentItem = 1
        waitForHit("/platform-api/app/convergence/shop/api/listByTimeToH5")
        waitUntil("latest stores") { views(store).filterIsInstance<RecyclerView>().any { names(it) == listOf("新开面馆") } }
    }

    @Test
    fun theShopIconOpensMyShopWithTheStoreToken() {
        ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanActivity").navigation(app)
        val store = Robolectric.buildActivity(OneNewsOneShopActivity::class.java, waitForStarted(OneNewsOneShopActivity::class.java.name)).setup().get()
        waitForHit("/platform-api/app/auth/loginByApp")
        waitUntil("tabs") { store.binding.tabLayout.tabCount == 2 }
        // The shared click time is set to zero, so a click time kept from earlier steps or tests
        // is not compared against this click.
        com.dalrotia.client.ext.lastClickTime = 0L
        store.binding.shopIcon.performClick()
        // The extra carries store-token-5, which is not the token-77 that was sent in the login.
        assertEquals("store-token-5", waitForStarted(OneNewsOneShopMyShopActivity::class.java.name).getStringExtra("store_token"))
    }
}
