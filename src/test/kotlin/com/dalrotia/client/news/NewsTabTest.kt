/*
 * Opens the news tab of the home screen and follows its requests: plate 1's three channels, the
 * first channel's news, a column zone's columns, and paging of the list by dragging the refresh
 * layout. The tests count items in the list adapter and read the query strings of recorded
 * requests.
 */
package com.dalrotia.client.news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.modules_news.fragment.OneNewsNewsFragment
import com.dalrotia.client.ui.widgets.fragment.TabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The news tab: a plate's channels, a channel's news list, its columns, paging and refresh. */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest : NewsTestBase() {

    /**
     * Waits only for the news fragment to exist, not for its channels, and returns it paired with
     * the home screen.
     */
    private fun openNewsTab(): Pair<HomeActivity, OneNewsNewsFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("news tab") { findFragment<OneNewsNewsFragment>(home.supportFragmentManager) != null }
        return home to findFragment<OneNewsNewsFragment>(home.supportFragmentManager)!!
    }

    /**
     * Shadows the standard listOf inside this class for a HomeActivity argument, while calls with
     * other arguments, as in texts, still reach the standard one. It waits until a news list has
     * at least one item and then returns that fragment.
     */
    private fun listOf(home: HomeActivity): TabFragment {
        waitUntil("news list") {
            val tab = findFragment<TabFragment>(home.supportFragmentManager)
            tab != null && (tab.binding.rvContent.adapter?.itemCount ?: 0) > 0
        }
        return findFragment<TabFragment>(home.supportFragmentManager)!!
    }

    @Test
    fun theNewsTabShowsThePlatesChannelsAndTheFirstChannelsNews() {
        val (home, news) = openNewsTab()
        waitForHit("/api/app/plate_channel/AppgetPlateMenu") { it.query()?.contains("plateId=1") == true }
        waitUntil("channel tabs") { news.binding.channelsTabLayout.tabCount == 3 }
        val list = listOf(home)
        assertEquals(3, list.binding.rvContent.adapter!!.itemCount)
        assertTrue(hits("/api/app/cmsPlateSection/AppGetListForNew").any {
            it.query()!!.contains("channelId=101") && it.query()!!.contains("pageNum=1")
        })
    }

    @Test
    fun aColumnZoneChannelShowsItsColumnsAndTheirNews() {
        val (home, news) = openNewsTab()
        waitUntil("channel tabs") { news.binding.channelsTabLayout.tabCount == 3 }
        // Page 1 is channel 102, a column zone, which asks for its columns and then for the news
        // of its first column, 201.
        news.binding.vpContent.currentItem = 1
        waitForHit("/api/app/cmsPlateSection/getAllColumn") { it.query()?.contains("channelId=102") == true }
        waitUntil("columns") { (news.binding.rvColumn.adapter?.itemCount ?: 0) == 2 }
        waitForHit("/api/app/cmsPlateSection/AppGetListForNew") { it.query()?.contains("columnId=201") == true }
    }

    @Test
    fun columnsAnsweredAfterTheirChannelWasLeftStayOffTheShownChannel() {
        val (_, news) = openNewsTab()
        waitUntil("channel tabs") { news.binding.channelsTabLayout.tabCount == 3 }
        news.binding.vpContent.currentItem = 1
        // Leaving the channel at once means its columns answer arrives while channel 0 is shown.
        news.binding.vpContent.currentItem = 0
        waitForHit("/api/app/cmsPlateSection/getAllColumn") { it.query()?.contains("channelId=102") == true }
        val asked = System.currentTimeMillis()
        // Waits on more than a second of wall-clock time rather than on a condition, so a late
        // answer has had its chance to change the screen.
        waitUntil("the answer's turn") { System.currentTimeMillis() - asked > 1000 }
        // The hidden column bar and the absence of any column 201 request show that the late
        // answer was dropped.
        assertEquals(View.GONE, news.binding.layoutColumn.visibility)
        assertTrue(hits("/api/app/cmsPlateSection/AppGetListForNew").none { it.query()!!.contains("columnId=201") })
    }

    @Test
    fun pullingUpLoadsTheNextPageAndPullingDownTheFirstAgain() {
        val (home, _) = openNewsTab()
        val list = listOf(home)
        // A drag from 80% to 10% of the layout's height is a pull up, which loads more.
        drag(list.binding.srl, 0.8f, 0.1f)
        waitForHit("/api/app/cmsPlateSection/AppGetListForNew") { it.query()!!.contains("pageNum=2") }
        // Three items from page 1 plus three from page 2 give six.
        waitUntil("second page") { list.binding.rvContent.adapter!!.itemCount == 6 }
        val nothing = app.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing)
        // Page 2 was short, so the footer shows the no-more text, taken from the refresh library's
        // resources.
        waitUntil("the footer tells a short page is the last") { texts(list.binding.srl.refreshFooter!!.view).contains(nothing) }
        val before = hits("/api/app/cmsPlateSection/AppGetListForNew").size
        // The next drag starts only once the load-more has ended and the list is at its top, so it
        // triggers a refresh rather than another load.
        waitUntil("list at rest") { list.binding.srl.state == RefreshState.None }
        list.binding.rvContent.scrollToPosition(0)
        waitUntil("list at the top") { !list.binding.rvContent.canScrollVertically(-1) }
        drag(list.binding.srl, 0.1f, 0.9f)
        waitUntil("refresh") { hits("/api/app/cmsPlateSection/AppGetListForNew").size > before }
        // The refresh replaces the six items with page 1's three, asked with pageNum=1.
        waitUntil("first page again") { list.binding.rvContent.adapter!!.itemCount == 3 }
        assertTrue(hits("/api/app/cmsPlateSection/AppGetListForNew").last().query()!!.contains("pageNum=1"))
    }

    @Test
    fun aFailedNextPageEndsTheLoadMoreAndIsAskedForAgain() {
        val (home, _) = openNewsTab()
        val list = listOf(home)
        // The normal page answer is read from the data directory named by a system property, so it
        // can be served again after the failure.
        val page = java.io.File(System.getProperty("standin.data"), "portal.example/api/app/cmsPlateSection/AppGetListForNew.json").readText()
        // Code 500 makes the page-2 load fail.
        standIn.answer("portal.example", "/api/app/cmsPlateSection/AppGetListForNew", """{"code":500,"msg":"服务繁忙"}""")
        drag(list.binding.srl, 0.8f, 0.1f)
        waitForHit("/api/app/cmsPlateSection/AppGetListForNew") { it.query()!!.contains("pageNum=2") }
        waitUntil("the load-more to end") { list.binding.srl.state == RefreshState.None }
        standIn.answer("portal.example", "/api/app/cmsPlateSection/AppGetListForNew", page)
        val before = hits("/api/app/cmsPlateSection/AppGetListForNew").size
        drag(list.binding.srl, 0.8f, 0.1f)
        waitUntil("second page") { list.binding.rvContent.adapter!!.itemCount == 6 }
        // Every request after the failure asks for page 2 again, so the failed page did not
        // advance the page number. The list then grows from 3 to 6 items.
        assertTrue(hits("/api/app/cmsPlateSection/AppGetListForNew").drop(before).all { it.query()!!.contains("pageNum=2") })
    }

    /**
     * Collects the text of every TextView under view, depth first; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
