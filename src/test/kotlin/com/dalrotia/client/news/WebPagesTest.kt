/*
 * Checks two web screens through the shadow of their web view: the URL it loaded last and the
 * JavaScript interfaces added under given names. One test opens the link screen with a title and
 * link extra and calls its lottery bridge directly, expecting a transfer request that carries the
 * type id. The other moves the news tab's pager to its third channel and follows the intent that
 * starts the mall screen into a built activity.
 */
package com.dalrotia.client.news

import android.content.Intent
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.module_out.GdStoreWebViewActivity
import com.dalrotia.client.ui.module_out.OutLinkActivity
import com.dalrotia.client.ui.modules_news.fragment.OneNewsNewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web pages: the generic one with its lottery, login and app bridges, and the mall. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest : NewsTestBase() {

    @Test
    fun aLinkOpensInTheWebPageWhoseBridgeSendsTheAwardRequest() {
        val intent = Intent(app, OutLinkActivity::class.java)
            .putExtra("title", "冬季摄影大赛").putExtra("linkUrl", "https://h5.example/activity/index?activityId=801")
        val page = Robolectric.buildActivity(OutLinkActivity::class.java, intent).setup().get()
        val web = shadowOf(page.binding.webview)
        assertEquals("https://h5.example/activity/index?activityId=801", web.lastLoadedUrl)
        // Both names must be bound on the same web view as the lottery bridge.
        assertNotNull(web.getJavascriptInterface("onewsLottery"))
        assertNotNull(web.getJavascriptInterface("android"))
        // The interface object is called directly, skipping any page script; the cast fails if
        // that name is bound to another type.
        val lottery = web.getJavascriptInterface("lottery") as OutLinkActivity.AndroidJsInterface
        lottery.awardParams("""{"type":1,"typeId":801}""")
        val hit = waitForHit("/api/mall-portal/web/pay/transfer")
        assertTrue(hit.body()!!.contains("801"))
    }

    @Test
    fun theShopChannelOfTheNewsTabOpensTheMallPage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("channels") {
            findFragment<OneNewsNewsFragment>(home.supportFragmentManager)?.binding?.channelsTabLayout?.tabCount == 3
        }
        // Selecting pager item 2 is what starts the mall screen, with no tap on the tab.
        findFragment<OneNewsNewsFragment>(home.supportFragmentManager)!!.binding.vpContent.currentItem = 2
        val intent = waitForStarted(GdStoreWebViewActivity::class.java.name)
        assertTrue(intent.getStringExtra("linkUrl")!!.startsWith("https://shop.example/h5/storeH5/"))
        // The captured intent is fed into a new activity build so its link extra reaches that
        // screen's web view.
        val mall = Robolectric.buildActivity(GdStoreWebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(mall.binding.webview)
        assertEquals(intent.getStringExtra("linkUrl"), web.lastLoadedUrl)
        assertNotNull(web.getJavascriptInterface("onewsStore"))
    }
}
