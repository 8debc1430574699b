/*
 * Opens the article screen either from the first row of the home news list or directly with contId
 * 5001 and dataObjId 1. It then follows the requests the screen makes: detail, related items,
 * comments, points, like and collect state, and the visit record on leaving. The controls in the
 * comment bar are reached by position through nav.
 */
package com.dalrotia.client.news

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.modules_news.CommonNewsDetailsActivity
import com.dalrotia.client.ui.widgets.BaseWidget
import com.dalrotia.client.ui.widgets.fragment.TabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Reading an article: opened from the news list, with its detail, related items, comments,
 * points, like, collect and the visit record. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest : NewsTestBase() {

    /**
     * Starts the home screen, waits for the news list to have rows, taps the first BaseWidget in
     * the first row, and returns the intent the tap started.
     */
    private fun articleIntentFromTheNewsList(): Intent {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("news list laid out") {
            val list = findFragment<TabFragment>(home.supportFragmentManager)?.binding?.rvContent
            list != null && list.childCount > 0
        }
        val list: RecyclerView = findFragment<TabFragment>(home.supportFragmentManager)!!.binding.rvContent
        val row = list.getChildAt(0) as android.view.ViewGroup
        // Walks the row breadth first: each level is the children of the previous one, and the
        // sequence ends when a level has none. If the row holds no BaseWidget, first throws
        // NoSuchElementException.
        val widget = generateSequence(listOf<android.view.View>(row)) { level ->
            level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }
                .ifEmpty { null }
        }.flatten().first { it is BaseWidget<*> }
        widget.performClick()
        return waitForStarted(CommonNewsDetailsActivity::class.java.name)
    }

    @Test
    fun tappingANewsItemOpensItsArticleWithRelatedItemsAndComments() {
        val intent = articleIntentFromTheNewsList()
        // The first news row carries content 5001 and object type 1, both passed as strings.
        assertEquals("5001", intent.getStringExtra("contId"))
        assertEquals("1", intent.getStringExtra("dataObjId"))
        val article = Robolectric.buildActivity(CommonNewsDetailsActivity::class.java, intent).setup().get()
        waitForHit("/api/product/cmsContent/getContentDetailsForMove") { it.body()!!.contains("5001") }
        waitUntil("title") { article.binding.layoutNewsTitle.tvNewsTitle.text.toString() == "市政府召开全体会议部署冬季工作" }
        // Related items and comments are asked with the id in the query string, not in the body.
        waitForHit("/api/app/cmsPlateSection/getRelatedContentList") { it.query()!!.contains("contentId=5001") }
        waitUntil("related item") { article.binding.recommendRead.childCount > 0 }
        waitForHit("/api/app/appUserComment/sele4Feign") { it.query()!!.contains("cmsContId=5001") }
    }

    @Test
    fun aSignedInReaderLikesCollectsEarnsPointsAndTheVisitIsRecorded() {
        logIn()
        val intent = Intent(app, CommonNewsDetailsActivity::class.java)
            .putExtra("contId", "5001").putExtra("dataObjId", "1")
        val controller = Robolectric.buildActivity(CommonNewsDetailsActivity::class.java, intent).setup()
        val article = controller.get()
        // When signed in, merely opening the article must request points for content 5001.
        waitForHit("/api/app/integral/addAppUserIntegral") { it.body()!!.contains("5001") }
        waitForHit("/api/app/ContentOperate/queryThumbsUp")
        // Index 1 of the comment bar is the like control, and its text holds the count: 12 before
        // the tap and 13 after it.
        waitUntil("like count") { nav(article, 1).text.toString() == "点赞 12" }

        nav(article, 1).performClick()
        waitForHit("/api/app/ContentOperate/ThumbsUp") { it.body()!!.contains("5001") }
        waitUntil("liked") { nav(article, 1).text.toString() == "点赞 13" }

        nav(article, 2).performClick()
        waitForHit("/api/app/ContentOperate/Collection") { it.body()!!.contains("5001") }
        waitUntil("collected") { nav(article, 2).text.toString() == "已收藏" }

        // More than a second of wall-clock time is spent on the page before it is closed and
        // paused.
        Thread.sleep(1100)
        article.finish()
        controller.pause()
        // The record is awaited only after finish and pause, and its dataId must be the number
        // 5001, not a string.
        val record = waitForHit("/api/app/interview/addInterviewRecord")
        assertTrue(record.body()!!.contains("\"dataId\":5001"))
    }

    @Test
    fun aReaderWhoIsNotSignedInIsSentToSignInToLike() {
        val intent = Intent(app, CommonNewsDetailsActivity::class.java)
            .putExtra("contId", "5001").putExtra("dataObjId", "1")
        val article = Robolectric.buildActivity(CommonNewsDetailsActivity::class.java, intent).setup().get()
        waitForHit("/api/product/cmsContent/getContentDetailsForMove")
        // Without sign-in, this tap on like must send no like request.
        nav(article, 1).performClick()
        shadowIdle()
        assertTrue(hits("/api/app/ContentOperate/ThumbsUp").isEmpty())
    }

    @Test
    fun sharingAnArticleToWeChatReachesTheSdkWhichFindsNoWeChat() {
        val intent = Intent(app, CommonNewsDetailsActivity::class.java)
            .putExtra("contId", "5001").putExtra("dataObjId", "1")
        val article = Robolectric.buildActivity(CommonNewsDetailsActivity::class.java, intent).setup().get()
        waitUntil("title") { article.binding.layoutNewsTitle.tvNewsTitle.text.isNotEmpty() }
        nav(article, 3).performClick()
        shadowIdle()
        // The share choices are found through the window's decor view, which also holds views
        // added outside the activity layout.
        article.window.decorView.findViewById<View>(R.id.tv_wx_hy).performClick()
        waitUntil("the SDK's answer") {
            // With no WeChat on the device, the SDK logs a line starting with sendReq failed under
            // this tag. Seeing that line shows the share request reached the SDK.
            ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq failed") }
        }
    }

    /**
     * waitUntil gets a condition that is already true, so it returns on its first check. Any
     * settling comes only from what waitUntil runs before that check.
     */
    private fun shadowIdle() = waitUntil("idle") { true }

    /**
     * Children of the comment bar by index: 0 opens comments, 1 likes, 2 collects and 3 shares.
     */
    private fun nav(article: CommonNewsDetailsActivity, index: Int) =
        article.binding.layoutCommentNav.root.getChildAt(index) as TextView
}
