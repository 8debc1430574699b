/*
 * Follows the mine page's activity row into the list of joined activities, then from its first row
 * into the entries for that activity. Each next screen is built from the intent that
 * waitForStarted returns, because Robolectric only records started activities and does not run
 * them. The entries request is matched by its activityId query.
 */
package com.dalrotia.client.account

import com.dalrotia.client.ui.module_activity.MyActivityActivity
import com.dalrotia.client.ui.module_activity.MyActivityListActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My activities from the mine page: the activities I joined, and my entries in one of them. */
@RunWith(RobolectricTestRunner::class)
class MyActivitiesTest : AccountTestBase() {

    @Test
    fun myActivitiesListThoseIJoinedAndEachOpensMyEntries() {
        val mine = openMine()
        tap(mine.binding.rlActivity)
        // The intent that the tap started becomes a live activity only through buildActivity and
        // setup.
        val mine2 = Robolectric.buildActivity(MyActivityActivity::class.java, waitForStarted(MyActivityActivity::class.java.name)).setup().get()
        waitForHit("/api/xxqg-api/appActivitySurvey/pageFindUserActivity")
        waitUntil("the activity I joined") { mine2.binding.rvContent.findViewHolderForAdapterPosition(0) != null }
        tap(mine2.binding.rvContent.findViewHolderForAdapterPosition(0)!!.itemView)
        val entries = Robolectric.buildActivity(MyActivityListActivity::class.java, waitForStarted(MyActivityListActivity::class.java.name)).setup().get()
        // Only an entries request whose query names activityId=5, the first joined activity,
        // satisfies the wait.
        waitForHit("/poster/posterActSurvey/getPosterActSurveyTimes") { it.query()!!.contains("activityId=5") }
        waitUntil("my entry") { entries.binding.rvContent.adapter?.itemCount == 1 }
    }
}
