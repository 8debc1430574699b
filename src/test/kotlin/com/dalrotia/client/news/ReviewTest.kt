/*
 * Opens the review screen for item 5001 with its extras, then waits for the audit content request
 * and the title. It then passes or fails the item through the title bar buttons and the confirm
 * step. The last test first runs the splash with a launcher intent, so the app theme is set before
 * the screen opens.
 */
package com.dalrotia.client.news

import android.content.Intent
import android.view.View
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity
import com.dalrotia.client.ui.splash.SplashActivity
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An editor reviews a CMS item: the item is shown, then passed or failed with a comment. */
@RunWith(RobolectricTestRunner::class)
class ReviewTest : NewsTestBase() {

    private fun open(): CommonNewsReviewActivity {
        val intent = Intent(app, CommonNewsReviewActivity::class.java)
            .putExtra("contId", "5001").putExtra("dataObjId", "1").putExtra("statusFlag", "0")
            .putExtra("editMode", 5).putExtra("baseUrl", "https://media.example")
            .putExtra("appId", "337").putExtra("cbToken", "cb-token").putExtra("officialId", "9")
        val review = Robolectric.buildActivity(CommonNewsReviewActivity::class.java, intent).setup().get()
        // The audit content is asked by id in the query string.
        waitForHit("/api/app/appAudit/getAuditContent") { it.query()!!.contains("id=5001") }
        waitUntil("detail") { review.binding.layoutNewsTitle.tvNewsTitle.text.isNotEmpty() }
        return review
    }

    @Test
    fun passingAnItemSendsTheApprovalWithTheComment() {
        val review = open()
        assertEquals(View.VISIBLE, review.binding.titleBar.topCustomButton1.visibility)
        review.binding.titleBar.topCustomButton1.performClick()
        // clickConfirm carries the typed comment, which must appear in the approval request.
        review.clickConfirm("同意发布")
        val hit = waitForHit("/api/product/cmsContent/createProIns")
        // isApprove is sent as the string true, and after the request the screen closes.
        assertTrue(hit.body()!!.contains("\"isApprove\":\"true\""))
        assertTrue(hit.body()!!.contains("同意发布"))
        waitUntil("closed") { review.isFinishing }
    }

    @Test
    fun failingAnItemSendsTheRejection() {
        val review = open()
        review.binding.titleBar.topCustomButton2.performClick()
        review.clickConfirm("图片不清晰")
        val hit = waitForHit("/api/product/cmsContent/createProIns")
        // Button 2 fails the item, so isApprove is the string false.
        assertTrue(hit.body()!!.contains("\"isApprove\":\"false\""))
    }

    @Test
    fun afterARealStartTheItemShowsAsTheThemeSays() {
        // The contract is marked as agreed before the splash starts.
        LoginUtils.updateAgreeContract(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, SplashActivity::class.java.name)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // Waits for the start to set the theme, then checks that the name row and the news source
        // are shown.
        waitUntil("the theme") { AppInfoUtils.getAppTheme() != null }
        val review = open()
        assertEquals(View.VISIBLE, review.binding.layoutName.visibility)
        assertEquals(View.VISIBLE, review.binding.layoutNewsTitle.tvNewsSource.visibility)
    }
}
