/*
 * Drives the home screen to its fourth tab and waits for the activity list request and for two
 * rows to be laid out. It then taps the first row and checks that the web-page screen starts with
 * that activity's link.
 */
package com.dalrotia.client.news

import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.module_out.OutLinkActivity
import com.dalrotia.client.ui.module_vote.OneNewsActivityFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The activities tab: its list of activities, and an H5 activity opened in the web page. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest : NewsTestBase() {

    @Test
    fun theActivitiesTabListsActivitiesAndOpensOne() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("tabs") { home.binding.llTab.childCount >= 7 }
        home.binding.llTab.getChildAt(3).performClick()
        // The request body must ask for the first page, written as the JSON field pageNum with the
        // number 1.
        waitForHit("/api/app/ActivityBaseInfo/queryActivityInfoList") { it.body()!!.contains("\"pageNum\":1") }
        lateinit var list: RecyclerView
        waitUntil("activities laid out") {
            val fragment = findFragment<OneNewsActivityFragment>(home.supportFragmentManager)
            // The also is applied to the literal 2, so list is set on every check once the
            // fragment has a view. The value kept is the one from the check that passed.
            fragment?.view != null && fragment.binding.rvContent.childCount == 2
                .also { list = fragment!!.binding.rvContent }
        }
        list.getChildAt(0).performClick()
        val intent = waitForStarted(OutLinkActivity::class.java.name)
        // The first row carries activity 801, and its id must appear in the link handed to the web
        // page.
        assertTrue(intent.getStringExtra("linkUrl")!!.contains("activityId=801"))
    }
}
