/*
 * Calls the navigation helpers directly and checks what they start. It covers which ids the
 * article screen gets, that an unknown type starts nothing, the review screen started for a
 * result, and the screens that splash deep links open. The last two tests answer the like and
 * collect queries with true and check that a tap takes each one back.
 */
package com.dalrotia.client.news

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.ui.modules_news.CommonNewsDetailsActivity
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity
import com.dalrotia.client.ui.module_out.OutLinkActivity
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.util.SplashIntentUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the news jobs rest on: which screen a content type opens, the deep links the
 * splash follows, and the like count and collect state a reader sees. */
@RunWith(RobolectricTestRunner::class)
class NewsRulesTest : NewsTestBase() {

    @Test
    fun articlesAndPictureSetsOpenTheArticleScreenByContentIdOrElseContId() {
        // With the second argument 0, contId comes from the third argument, 5001. The fifth
        // argument, 101, is passed on as the string channelId.
        NewsDetailsPageUtil.instance.jumpToDetailsPageByContentId(1, 0, 5001, null, 101, 0)
        val article = waitForStarted(CommonNewsDetailsActivity::class.java.name)
        assertEquals("5001", article.getStringExtra("contId"))
        assertEquals("101", article.getStringExtra("channelId"))
        // With the second argument 77, contId is 77, and the first argument, type 2, is passed as
        // dataObjId.
        NewsDetailsPageUtil.instance.jumpToDetailsPageByContentId(2, 77, 5001, null)
        val pictures = waitForStarted(CommonNewsDetailsActivity::class.java.name)
        assertEquals("77", pictures.getStringExtra("contId"))
        assertEquals("2", pictures.getStringExtra("dataObjId"))
    }

    @Test
    fun aTypeWithNoScreenOpensNothing() {
        // Type 99 has no screen, so after the wait no activity may have been started.
        NewsDetailsPageUtil.instance.jumpToDetailsPage(99, 5001)
        waitUntil("idle") { true }
        assertNull(nextStarted())
    }

    @Test
    fun anItemUnderReviewOpensTheReviewScreenForAResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        NewsDetailsPageUtil.instance.jumpToDetailsPageReview(activity, "0", 1, 5001)
        // The review is started for a result from the given activity, so it is read through that
        // activity's shadow.
        waitUntil("review started") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(4097, started.requestCode)
        assertEquals(CommonNewsReviewActivity::class.java.name, started.intent.component!!.className)
        assertEquals("5001", started.intent.getStringExtra("contId"))
    }

    @Test
    fun aNewsDeepLinkOpensTheArticleAndClosesTheSplash() {
        val splash = Robolectric.buildActivity(Activity::class.java).setup().get()
        // gotoActivity returns true for a link it handles and finishes the splash itself. The id
        // parameter becomes contId.
        assertTrue(SplashIntentUtils().gotoActivity(splash, Uri.parse("dalrotia://article?id=5001&dataObjId=1")))
        assertTrue(splash.isFinishing)
        assertEquals("5001", waitForStarted(CommonNewsDetailsActivity::class.java.name).getStringExtra("contId"))
    }

    @Test
    fun anActivityDeepLinkOpensItsPageOnlyForTheTypesItKnows() {
        val splash = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(SplashIntentUtils().gotoActivity(splash, Uri.parse("dalrotia://activity?type=6&activityId=12")))
        val page = waitForStarted(OutLinkActivity::class.java.name)
        // The link is built by formatting the application's activity URL with the activityId, 12.
        assertEquals(String.format(PhoneApplication.activity_url, 12), page.getStringExtra("linkUrl"))
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Type 3 is not handled, so gotoActivity returns false and leaves the splash running.
        assertFalse(SplashIntentUtils().gotoActivity(other, Uri.parse("dalrotia://activity?type=3&activityId=12")))
        assertFalse(other.isFinishing)
    }

    @Test
    fun aReaderWhoAlreadyLikedSeesTheCountWithoutTheirLikeAfterTakingItBack() {
        logIn()
        // A query answer of true means the reader had already liked the item, and the like answer
        // carries a take-back message.
        standIn.answer("portal.example", "/api/app/ContentOperate/queryThumbsUp", """{"code":0,"data":true}""")
        standIn.answer("portal.example", "/api/app/ContentOperate/ThumbsUp", """{"code":0,"msg":"取消点赞成功"}""")
        val intent = Intent(app, CommonNewsDetailsActivity::class.java).putExtra("contId", "5001").putExtra("dataObjId", "1")
        val article = Robolectric.buildActivity(CommonNewsDetailsActivity::class.java, intent).setup().get()
        val like = article.binding.layoutCommentNav.root.getChildAt(1) as android.widget.TextView
        waitForHit("/api/product/cmsContent/getContentDetailsForMove")
        // Already liked, the label shows 12. After the tap it must show 11 and isLike must be
        // false, so the count drops by the reader's own like.
        waitUntil("liked before") { article.isLike && like.text.toString() == "点赞 12" }
        like.performClick()
        waitUntil("like taken back") { !article.isLike && like.text.toString() == "点赞 11" }
    }

    @Test
    fun aReaderWhoAlreadyCollectedSeesItAndTakesItBack() {
        logIn()
        standIn.answer("portal.example", "/api/app/ContentOperate/queryCollection", """{"code":0,"data":true}""")
        standIn.answer("portal.example", "/api/app/ContentOperate/Collection", """{"code":0,"msg":"取消收藏成功"}""")
        val intent = Intent(app, CommonNewsDetailsActivity::class.java).putExtra("contId", "5001").putExtra("dataObjId", "1")
        val article = Robolectric.buildActivity(CommonNewsDetailsActivity::class.java, intent).setup().get()
        val collect = article.binding.layoutCommentNav.root.getChildAt(2) as android.widget.TextView
        // A collected item shows the collected label, and a tap switches it back to the plain
        // collect label.
        waitUntil("collected before") { collect.text.toString() == "已收藏" }
        collect.performClick()
        waitUntil("collect taken back") { collect.text.toString() == "收藏" }
    }
}
