/*
 * Follows one post through the social circle: a circle page opened by route, its post list, the
 * post's detail, and blocking the author from the detail's share sheet. A second test reaches the
 * same detail from a circle link handed to the splash screen. Both tests recognise the detail by
 * its contentId=501 request and by its content container gaining one child.
 */
package com.dalrotia.client.account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_interaction.InteractionDynamicDetailsActivity
import com.dalrotia.client.ui.module_interaction.fragment.SocialTabFragment
import com.dalrotia.client.ui.module_interaction.socialCircle.CircleMainActivity
import com.dalrotia.client.ui.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The social circle: a circle's page and its posts, a post's detail, blocking its author from there, a post's link. */
@RunWith(RobolectricTestRunner::class)
class CircleTest : AccountTestBase() {

    /**
     * Looks up id under root and keeps the view only while it is shown, so a view that exists but
     * is hidden does not end a wait.
     */
    private fun find(root: View, id: Int): View? = (root as ViewGroup).findViewById<View>(id)?.takeIf { it.isShown }

    @Test
    fun aCirclesPostOpensItsDetailWhereItsAuthorCanBeBlockedAfterConfirming() {
        logIn()
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsCircleMainActivity").withString("circleId", "c-1").navigation(app)
        val circle = Robolectric.buildActivity(CircleMainActivity::class.java, waitForStarted(CircleMainActivity::class.java.name)).setup().get()
        waitForHit("/api/app/circle/getCircleMainVo") { it.query()!!.contains("circleId=c-1") }
        waitUntil("the circle's name") { circle.binding.tvName.text.toString() == "读书圈" }
        // Waits until two getCircle requests for c-1 are recorded, so the post list has been asked
        // for before its row is sought.
        waitUntil("the circle's posts") { hits("/api/app/circle/getCircle").count { it.query()!!.contains("circleId=c-1") } == 2 }
        var row: View? = null
        waitUntil("the post's row on screen") {
            // The row's inner rv_list is the view tapped; its height must be above zero, meaning
            // it has been laid out and can take the tap.
            row = findFragment<SocialTabFragment>(circle.supportFragmentManager)?.binding?.recyclerView
                ?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.rv_list)
            (row?.height ?: 0) > 0
        }
        tap(row!!)

        val detail = Robolectric.buildActivity(InteractionDynamicDetailsActivity::class.java, waitForStarted(InteractionDynamicDetailsActivity::class.java.name)).setup().get()
        waitForHit("/api/app/circle/getCircle") { it.query()!!.contains("contentId=501") }
        waitUntil("the post") { detail.binding.llContent.childCount == 1 }
        tap(detail.binding.titleBar.llMore)
        var block: View? = null
        waitUntil("the share sheet") { block = find(detail.window.decorView, R.id.ll_black); block != null }
        tap(block!!)
        var confirm: View? = null
        waitUntil("the question") { confirm = find(detail.window.decorView, R.id.tv_confirm); confirm != null }
        // Tapping block only asks the question; until confirm is tapped, no blackUser/add request
        // may be sent.
        assertTrue(hits("/api/app/blackUser/add").isEmpty())
        tap(confirm!!)
        val body = waitForHit("/api/app/blackUser/add").body()
        // The body names the post's author, 88, as blackUserId, written as a JSON string.
        assertTrue(body, body.contains("\"blackUserId\":\"88\""))
    }

    @Test
    fun aCircleLinkOpensItsPostInsteadOfTheStart() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dalrotia://circle?id=501&type=1")).setClassName(app, SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        // Given the link, the splash finishes during setup instead of going on to the start, and
        // the next started activity is the detail for id 501.
        assertTrue(splash.isFinishing)
        val detail = Robolectric.buildActivity(InteractionDynamicDetailsActivity::class.java, waitForStarted(InteractionDynamicDetailsActivity::class.java.name)).setup().get()
        waitForHit("/api/app/circle/getCircle") { it.query()!!.contains("contentId=501") }
        waitUntil("the post") { detail.binding.llContent.childCount == 1 }
    }
}
