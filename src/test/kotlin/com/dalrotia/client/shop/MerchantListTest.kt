/*
 * Saves a theme with isNewMall 1, opens the mine page and follows its shop row to the merchant
 * entries screen.
 */
package com.dalrotia.client.shop

import android.view.View
import com.brineno.guanhuaiclient.entity.AppThemeEntity
import com.dalrotia.client.ui.module_main.my.MyActivity
import com.dalrotia.client.ui.module_mine.MineFragment
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopMerchantListActivity
import com.dalrotia.client.util.AppInfoUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The merchant entries, as the mine page's shop row opens them where the app has the new mall. */
@RunWith(RobolectricTestRunner::class)
class MerchantListTest : ShopTestBase() {

    @Test
    fun theMinePagesShopRowOpensTheMerchantEntries() {
        // The theme is saved before MyActivity is built, since the visibility of the shop row is
        // checked against it.
        AppInfoUtils.saveAppTheme(Gson().fromJson("""{"isNewMall":1}""", AppThemeEntity::class.java))
        val my = Robolectric.buildActivity(MyActivity::class.java).setup().get()
        // The mine fragment is awaited until it is resumed, and only then is its binding read.
        waitUntil("the mine page") { findFragment<MineFragment>(my.supportFragmentManager)?.isResumed == true }
        val mine = findFragment<MineFragment>(my.supportFragmentManager)!!
        assertEquals(View.VISIBLE, mine.binding.rlShop.visibility)
        tap(mine.binding.rlShop)
        // The tap only records the intent, so the entries screen is built from it to check its
        // title.
        val intent = waitForStarted(OneNewsOneShopMerchantListActivity::class.java.name)
        val list = Robolectric.buildActivity(OneNewsOneShopMerchantListActivity::class.java, intent).setup().get()
        assertEquals("选择入口", list.binding.titleBar.tvTitle.text.toString())
    }
}
