/*
 * Checks the review flow from the finished-orders tab: which review action each row offers, and
 * what the review screen posts. The three rows differ only in isReviewed and isAppended, and
 * openOrders(4, 3, rows) shows them in a list. The review extension reads each row's button.
 * openReview taps a row's button, waits for the started Intent and builds the review activity from
 * it. The two later tests fill that screen in and check the request body sent on submit.
 */
package com.dalrotia.client.shop

import android.Manifest
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.fragment.ShopOrderListFragment
import com.dalrotia.client.ui.module_shop.ui.shop.OneNewsOneShopReviewActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/** Reviewing a finished order from the "待评价" tab: the review button, then the review with a picture and the AI tag. */
@RunWith(RobolectricTestRunner::class)
class OrderReviewTest : ShopTestBase() {

    /**
     * Row 0 is not reviewed, row 1 is reviewed but not appended, and row 2 is both. The first test
     * asserts these give 去评价, 追加评价 and a GONE button, in that order.
     */
    private val rows = listOf(
        """{"id":701,"status":3,"shopId":8,"shopName":"城南便利店","logo":"","receiveWay":"2","isReviewed":0,"canReview":1}""",
        """{"id":702,"status":3,"shopId":8,"shopName":"城南便利店","receiveWay":"2","isReviewed":1,"isAppended":0}""",
        """{"id":703,"status":3,"shopId":8,"shopName":"城南便利店","receiveWay":"2","isReviewed":1,"isAppended":1}"""
    )

    /**
     * Reads the child at index i of the list, so the rows must already be laid out when it is
     * called.
     */
    private fun ShopOrderListFragment.review(i: Int): android.widget.TextView = binding.rvList.getChildAt(i).findViewById(R.id.review)

    /** Row i's review button tapped: the review screen as it opens. */
    private fun openReview(i: Int): OneNewsOneShopReviewActivity {
        val orders = openOrders(4, 3, rows)
        tap(orders.review(i))
        val intent = waitForStarted(OneNewsOneShopReviewActivity::class.java.name)
        return Robolectric.buildActivity(OneNewsOneShopReviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun aFinishedOrderOffersAReviewThenAnAppendedOneThenNothing() {
        val orders = openOrders(4, 3, rows)
        assertEquals("去评价", orders.review(0).text.toString())
        assertEquals("追加评价", orders.review(1).text.toString())
        assertEquals(View.GONE, orders.review(2).visibility)
        tap(orders.review(0))
        val review = waitForStarted(OneNewsOneShopReviewActivity::class.java.name)
        // Both ids arrive as string extras although they are numbers in the JSON.
        assertEquals("701", review.getStringExtra("sourceId"))
        assertEquals("8", review.getStringExtra("shopId"))
        // The default is true, so only an explicit false extra passes.
        assertFalse(review.getBooleanExtra("isAppend", true))
    }

    @Test
    fun aReviewWithAPictureAndTheAiTagIsPosted() {
        val review = openReview(0)
        review.binding.etContent.setText("大米很新鲜")
        // Granted before the tap, so the picker's permission check finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // The picker ignores a call within 600 ms of the clock's start as a double tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        tap(review.binding.llAddImage)
        waitForStarted("com.luck.picture.lib.basic.PictureSelectorSupporterActivity")
        // The picture the gallery hands back.
        val picture = File(app.cacheDir, "rice.jpg").apply { writeBytes(ByteArray(512)) }
        // The result is fed straight into the selector's result listener instead of driving the
        // picker's own screens. After that, the media list must hold the one picture.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.create().apply { realPath = picture.path; mimeType = "image/jpeg" }))
        assertEquals(1, review.binding.rvMedia.adapter!!.itemCount)
        // The statement row opens a popup whose switch sets the AI tag. The switch is found by
        // type because it is not in the screen's binding.
        tap(review.binding.llStatement)
        waitUntil("tag popup") { findView<SwitchCompat>(review) != null }
        findView<SwitchCompat>(review)!!.isChecked = true

        // Submit uploads the picture first and then posts the review.
        tap(review.binding.tvSubmit)
        waitForHit("/api/dfs/oss/obsUploadFile")
        val body = waitForHit("/api/mall-portal/web/shopReview/create").body()!!
        // rating 5 is sent although no star was touched, and isAi 1 comes from the switch.
        assertTrue(body, body.contains("\"sourceId\":701") && body.contains("\"rating\":5") && body.contains("\"isAi\":1"))
        // The images list holds the URL the upload answered with, not the local path.
        assertTrue(body, body.contains("\"images\":[\"https://img.example/upload/shoot-file\"]") && body.contains("\"content\":\"大米很新鲜\""))
        // After the post, the test waits for the screen to finish itself.
        waitUntil("closed") { review.isFinishing }
    }

    @Test
    fun anAppendedReviewHasNoRatingAndGoesToAppend() {
        val review = openReview(1)
        // For an appended review the stars row is GONE, so no rating can be chosen.
        assertEquals(View.GONE, review.binding.llStars.visibility)
        review.binding.etContent.setText("吃完了再来买")
        tap(review.binding.tvSubmit)
        val body = waitForHit("/api/mall-portal/web/shopReview/append").body()!!
        // The body must not mention rating at all.
        assertTrue(body, body.contains("\"sourceId\":702") && !body.contains("rating"))
        // create must never have been hit, so an append goes only to its own endpoint.
        assertTrue(hits("/api/mall-portal/web/shopReview/create").isEmpty())
    }
}
