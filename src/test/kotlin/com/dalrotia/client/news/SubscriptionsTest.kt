/*
 * Drives the home screen's subscriptions tab and the more-accounts screen under Robolectric,
 * waiting on the requests they send and on their views. The first test checks the three
 * recommended avatars and the one-item latest feed, then makes the next page fail and asks again.
 * The second signs in, lets the account classes and accounts load, and follows the first account.
 */
package com.dalrotia.client.news

import android.content.Intent
import com.dalrotia.client.databinding.ItemSubscribeAccountBinding
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.module_wy_number.MoreSubscribeActivity
import com.dalrotia.client.ui.module_wy_number.SubscribeMainFragment
import com.dalrotia.client.ui.module_wy_number.WyNumberFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Subscriptions: recommended accounts, the latest and followed feeds, browsing, following. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest : NewsTestBase() {

    @Test
    fun theSubscriptionsTabShowsRecommendedAccountsAndTheFeeds() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The tab bar fills in after setup, so clicking before its children exist would fail on
        // getChildAt.
        waitUntil("tabs") { home.binding.llTab.childCount >= 7 }
        home.binding.llTab.getChildAt(2).performClick()
        waitUntil("subscriptions") { findFragment<SubscribeMainFragment>(home.supportFragmentManager)?.view != null }
        waitForHit("/gsr/cms/v1/media/code/recommonddatas")
        val main = findFragment<SubscribeMainFragment>(home.supportFragmentManager)!!
        waitUntil("avatars") { main.binding.llAvatarContainer.childCount == 3 }
        waitForHit("/gsr/cms/v1/blog-home/app/attention-article")
        waitUntil("latest feed") {
            findFragment<WyNumberFragment>(home.supportFragmentManager)?.binding?.rvList?.adapter?.itemCount == 1
        }
        // The refresh layout asks the feed for its next page (its animation left out: the looper's
        // animation frames may not run after another test's animations).
        val feed = findFragment<WyNumberFragment>(home.supportFragmentManager)!!
        val latest = "/gsr/cms/v1/blog-home/app/attention-article"
        // From here on the latest-feed path answers with code 500, so the page-2 request is
        // refused.
        standIn.answer("portal.example", latest, """{"code":500,"msg":"服务繁忙"}""")
        feed.onLoadMore(feed.binding.root)
        waitUntil("page 2 refused") { hits(latest).any { "pageNum=2" in it.query()!! } }
        val asked = System.currentTimeMillis()
        // A second of wall-clock time passes inside the wait so the refusal is handled before the
        // feed is asked again.
        waitUntil("the refusal's turn") { System.currentTimeMillis() - asked > 1000 }
        feed.onLoadMore(feed.binding.root)
        // Two page-2 hits show the refused page was not counted as loaded: the retry asks for page
        // 2 again rather than page 3.
        waitUntil("page 2 asked again") { hits(latest).count { "pageNum=2" in it.query()!! } == 2 }
    }

    @Test
    fun aSignedInUserBrowsesAccountsByClassAndFollowsOne() {
        logIn()
        val more = Robolectric.buildActivity(MoreSubscribeActivity::class.java, Intent(app, MoreSubscribeActivity::class.java)).setup().get()
        waitForHit("/api/system/wanAccountClass/listForApp")
        // Only the accounts request whose query contains "1" ends this wait.
        waitForHit("/api/app/wanAccountApp/getDalrotiaAccount") { it.query()!!.contains("1") }
        waitUntil("accounts laid out") { more.binding.rvRightList.childCount == 2 }
        // The loading popup must be gone once the accounts are laid out.
        assertFalse("the loading over the accounts", more.asLoading.isShow)
        ItemSubscribeAccountBinding.bind(more.binding.rvRightList.getChildAt(0)).focus.performClick()
        val hit = waitForHit("/api/app/accountFocusApp/saveOrUpdate")
        // The first row's follow sends accountId 31 in its JSON body.
        assertTrue(hit.body()!!.contains("\"accountId\":31"))
    }
}
