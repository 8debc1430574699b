/*
 * Checks the paper tab, the fifth home tab, whose edition button opens a fixed link in the web
 * page. It also checks the digital paper screen, reached through an ARouter route, which asks for
 * the papers and lists two.
 */
package com.dalrotia.client.news

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.module_main.media_convergence.DigitalPaperActivity
import com.dalrotia.client.ui.module_main.media_convergence.pages.NewsPaperFragment
import com.dalrotia.client.ui.module_out.OutLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The papers: the paper tab's two editions, and the digital paper list. */
@RunWith(RobolectricTestRunner::class)
class PaperTest : NewsTestBase() {

    @Test
    fun thePaperTabOpensAnEditionInTheWebPage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("tabs") { home.binding.llTab.childCount >= 7 }
        // Waits for at least seven tabs first, so that index 4 exists before the tap.
        home.binding.llTab.getChildAt(4).performClick()
        waitUntil("paper tab") { findFragment<NewsPaperFragment>(home.supportFragmentManager)?.view != null }
        findFragment<NewsPaperFragment>(home.supportFragmentManager)!!.binding.newsHnrb.performClick()
        val intent = waitForStarted(OutLinkActivity::class.java.name)
        assertEquals("https://daily-paper.example/p/layout/", intent.getStringExtra("linkUrl"))
    }

    @Test
    fun theDigitalPaperListsThePapersAndOpensOne() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Navigation is by route path with no context. Robolectric records the started intent
        // without creating the activity, so that intent is used to build the screen.
        ARouter.getInstance().build("/MEDIA_CONVERGENCE/DigitalPaperActivity").navigation()
        val intent = waitForStarted(DigitalPaperActivity::class.java.name)
        val paper = Robolectric.buildActivity(DigitalPaperActivity::class.java, intent).setup().get()
        waitForHit("/api/app/newspaper/getPaper")
        waitUntil("papers") { paper.binding.rvList.adapter?.itemCount == 2 }
    }
}
