/*
 * Walks the school shop from the mine page. The sxTest view opens the school home, which lists
 * topics, and tapping the one topic opens its product list with the topic's id. That list shows
 * the topic's classes as tabs and loads the first class's products, and the sales sort changes the
 * requested type. Each screen is built from the Intent the previous one started, and each step
 * waits for its request or its rows before asserting.
 */
package com.dalrotia.client.shop

import android.widget.TextView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_main.my.MyActivity
import com.dalrotia.client.ui.module_mine.MineFragment
import com.dalrotia.client.ui.module_school.SchoolHomeActivity
import com.dalrotia.client.ui.module_school.SchoolProductListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The school shop: its topics from the mine page, a topic's classes as tabs and the first class's products. */
@RunWith(RobolectricTestRunner::class)
class SchoolTest : ShopTestBase() {

    @Test
    fun aTopicOpensItsClassesAndTheFirstClassesProducts() {
        val my = Robolectric.buildActivity(MyActivity::class.java).setup().get()
        // The fragment is waited for until resumed, because its binding is used for the tap that
        // follows.
        waitUntil("the mine page") { findFragment<MineFragment>(my.supportFragmentManager)?.isResumed == true }
        tap(findFragment<MineFragment>(my.supportFragmentManager)!!.binding.sxTest)
        val homeIntent = waitForStarted(SchoolHomeActivity::class.java.name)
        val home = Robolectric.buildActivity(SchoolHomeActivity::class.java, homeIntent).setup().get()
        // The topic list request carries the user's token in its query.
        assertTrue(waitForHit("/api/mall-portal/web/topic/list").query()!!.contains("token=token-77"))
        waitUntil("topic row") { home.binding.rvTopicList.laidOut().childCount == 1 }
        tap(home.binding.rvTopicList.getChildAt(0))

        val listIntent = waitForStarted(SchoolProductListActivity::class.java.name)
        // The default of 0 makes a missing extra fail against 4.
        assertEquals(4, listIntent.getIntExtra("topicId", 0))
        val list = Robolectric.buildActivity(SchoolProductListActivity::class.java, listIntent).setup().get()
        assertEquals(2, list.binding.tabLayout.tabCount)
        // Tab titles live in each tab's custom view, so the second tab's title is read from
        // tvTabTitle there.
        assertEquals("文具", list.binding.tabLayout.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tvTabTitle).text.toString())
        val query = waitForHit("/api/mall-portal/web/topic/class/productList").query()!!
        // The first load asks for class 41, page 1, with type=1.
        assertTrue(query, query.contains("topicClassId=41") && query.contains("pageNum=1") && query.contains("type=1"))
        // Laid out, a list shorter than the screen asks for its next page at once, which the stand-in answers alike.
        waitUntil("product row") { list.binding.rvProductList.laidOut().childCount >= 1 }
        val row = list.binding.rvProductList.getChildAt(0)
        assertEquals("夏季校服套装", row.findViewById<TextView>(R.id.tvName).text.toString())
        // The price is shown with a ¥ prefix and two decimals.
        assertEquals("¥120.00", row.findViewById<TextView>(R.id.tvPrice).text.toString())

        // Sales sort first ascending, then descending.
        tap(list.binding.sortSale)
        // Each tap is matched by its own type value; type=1 was the first load's.
        waitForHit("/api/mall-portal/web/topic/class/productList") { it.query()!!.contains("type=2") }
        tap(list.binding.sortSale)
        waitForHit("/api/mall-portal/web/topic/class/productList") { it.query()!!.contains("type=3") }
    }
}
