/*
 * Tests the editor's review screens for video and audio, and the review centre that opens them.
 * Each review screen is started with the intent from reviewIntent and loads its content from
 * getAuditContent on the baseUrl host. It then plays the item, and after a pass or fail tap
 * followed by clickConfirm it sends createProIns with isApprove and closes. In the centre test,
 * the first row, a video, must open the video review screen, and the second, an audio item, must
 * open the audio one.
 */
package com.dalrotia.client.video

import android.content.Intent
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.databinding.ItemReviewNewsBinding
import com.dalrotia.client.ui.module_audio.OneNewsAudioReviewActivity
import com.dalrotia.client.ui.module_review.ReviewMainActivity
import com.dalrotia.client.ui.module_video.OneNewsVideoReviewActivity
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An editor reviews a video or an audio item: it plays, then is passed or failed. */
@RunWith(RobolectricTestRunner::class)
class ReviewTest : VideoTestBase() {

    /**
     * These are the extras a review screen is started with; baseUrl sends its requests to
     * media.example, which is why answerDetail answers that host.
     */
    private fun reviewIntent(cls: Class<*>, contId: String, dataObjId: String) = Intent(app, cls)
        .putExtra("contId", contId).putExtra("dataObjId", dataObjId).putExtra("statusFlag", "0")
        .putExtra("editMode", 5).putExtra("baseUrl", "https://media.example")
        .putExtra("appId", "337").putExtra("cbToken", "cb-token").putExtra("officialId", "9")

    /**
     * Wraps the given content JSON in a code 0 reply on the media host.
     */
    private fun answerDetail(json: String) =
        standIn.answer("media.example", "/api/app/appAudit/getAuditContent", """{"code":0,"msg":"ok","data":$json}""")

    @Test
    fun passingAVideoSendsTheApprovalAndClosesTheReview() {
        // proInsId pi-6101 is the id that the approval must send back in createProIns.
        answerDetail("""{"id":6101,"contId":6101,"dataObjId":3,"title":"县城夜景：灯光秀点亮滨河路","origin":"融媒体中心","proInsId":"pi-6101","videoUrl":"https://media.example/video/6101.mp4","videoSummary":"滨河路灯光秀","domains":[]}""")
        val review = Robolectric.buildActivity(OneNewsVideoReviewActivity::class.java,
            reviewIntent(OneNewsVideoReviewActivity::class.java, "6101", "3")).setup().get()
        // Matching on id=6101 makes sure the wait finds this item's request.
        waitForHit("/api/app/appAudit/getAuditContent") { it.query()!!.contains("id=6101") }
        waitUntil("title") { review.binding.tvTitle.text.toString() == "县城夜景：灯光秀点亮滨河路" }
        assertEquals("https://media.example/video/6101.mp4", review.binding.videoPlayer.dataSource)
        waitUntil("playing") { review.binding.videoPlayer.playerState == PlayerState.STATE_START }

        // topCustomButton1 is the pass action; clickConfirm is then called directly with empty
        // text to confirm it.
        review.binding.titleBar.topCustomButton1.performClick()
        review.clickConfirm("")
        val hit = waitForHit("/api/product/cmsContent/createProIns")
        // isApprove is sent as the string "true", not as a boolean.
        assertTrue(hit.body()!!.contains("\"isApprove\":\"true\""))
        assertTrue(hit.body()!!.contains("pi-6101"))
        waitUntil("closed") { review.isFinishing }
    }

    @Test
    fun failingAnAudioItemSendsTheRejection() {
        answerDetail("""{"id":6201,"contId":6201,"dataObjId":4,"title":"晨间新闻播报","proInsId":"pi-6201","audioUrl":"https://media.example/audio/6201.mp3","domains":[]}""")
        val review = Robolectric.buildActivity(OneNewsAudioReviewActivity::class.java,
            reviewIntent(OneNewsAudioReviewActivity::class.java, "6201", "4")).setup().get()
        waitForHit("/api/app/appAudit/getAuditContent") { it.query()!!.contains("id=6201") }
        waitUntil("title") { review.binding.tvTitle.text.toString() == "晨间新闻播报" }
        waitUntil("playing") { review.binding.videoPlayer.dataSource == "https://media.example/audio/6201.mp3" }

        // topCustomButton2 is the fail action; the same confirm path then sends isApprove as
        // "false".
        review.binding.titleBar.topCustomButton2.performClick()
        review.clickConfirm("")
        val hit = waitForHit("/api/product/cmsContent/createProIns")
        assertTrue(hit.body()!!.contains("\"isApprove\":\"false\""))
        waitUntil("closed") { review.isFinishing }
    }

    @Test
    fun theReviewCentresVideoAndAudioRowsOpenTheirReviewScreens() {
        // The centre lists two rows, a video with dataObjId 3 and an audio item with dataObjId 4.
        standIn.answer("portal.example", "/api/app/appAudit/getApproveList", """{"code":0,"msg":"ok","data":[
            {"id":6101,"dataObjId":3,"title":"县城夜景：灯光秀点亮滨河路","proInsId":"pi-6101"},
            {"id":6201,"dataObjId":4,"title":"晨间新闻播报","proInsId":"pi-6201"}]}""")
        // This detail answer is for the video only and is served on the portal host.
        standIn.answer("portal.example", "/api/app/appAudit/getAuditContent", """{"code":0,"msg":"ok","data":{"id":6101,"dataObjId":3,"title":"县城夜景：灯光秀点亮滨河路","proInsId":"pi-6101","videoUrl":"https://media.example/video/6101.mp4","domains":[]}}""")
        val centre = Robolectric.buildActivity(ReviewMainActivity::class.java).setup().get()
        // Finds a bound row and reaches the first child of its viewItem, which is the view tapped.
        // It fails with a cast error if the row is not bound.
        fun row(position: Int) = centre.binding.recyclerView.findViewHolderForAdapterPosition(position)
            .let { (it as BindingQuickAdapter.BindingHolder<*>).binding as ItemReviewNewsBinding }.viewItem.getChildAt(0)
        // Waiting for position 1 makes sure both rows are bound before row(0) and row(1) are used.
        waitUntil("rows") { centre.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }

        tap(row(0))
        val video = Robolectric.buildActivity(OneNewsVideoReviewActivity::class.java, waitForStarted(OneNewsVideoReviewActivity::class.java.name)).setup().get()
        waitForHit("/api/app/appAudit/getAuditContent") { it.query()!!.contains("id=6101") }
        waitUntil("the video") { video.binding.tvTitle.text.toString() == "县城夜景：灯光秀点亮滨河路" }

        // The centre activity is still alive after the video screen opens, so its second row can
        // still be tapped.
        tap(row(1))
        Robolectric.buildActivity(OneNewsAudioReviewActivity::class.java, waitForStarted(OneNewsAudioReviewActivity::class.java.name)).setup()
        // The audio review screen must ask for id 6201, which comes from the second row and not
        // from the video's answer.
        waitForHit("/api/app/appAudit/getAuditContent") { it.query()!!.contains("id=6201") }
    }
}
