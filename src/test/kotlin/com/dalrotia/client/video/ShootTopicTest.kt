/*
 * Checks two topic screens under Robolectric by the requests they send and what they show. The
 * details screen is opened for topic 301 and lists that topic's videos in either of two orders.
 * The picker loads topics, searches them by title and hands the chosen one back as its activity
 * result.
 */
package com.dalrotia.client.video

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.dalrotia.client.ui.module_video.ShootSelectTopicActivity
import com.dalrotia.client.ui.module_video.ShootTopicDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A shoot topic's page with its videos, and choosing a topic for a video to publish. */
@RunWith(RobolectricTestRunner::class)
class ShootTopicTest : VideoTestBase() {

    @Test
    fun aTopicShowsItsHeaderAndItsVideosHottestOrLatest() {
        // The topic id is passed as the string "301" in the shootEntity extra. Both the info
        // request and the first page request carry it, and that first page asks for orderType=1.
        val topic = Robolectric.buildActivity(
            ShootTopicDetailsActivity::class.java,
            Intent(app, ShootTopicDetailsActivity::class.java).putExtra("shootEntity", "301")
        ).setup().get()
        waitForHit("/api/app/cmsPhotographerTopic/info") { it.query()!!.contains("id=301") }
        waitForHit("/api/app/cmsPhotographerVideo/page") { it.query()!!.contains("orderType=1") && it.query()!!.contains("idTopic=301") }
        waitUntil("header") { topic.binding.tvTitle.text.toString() == "#家乡的冬天#" }
        // The header's video count and the list's item count are both 2.
        assertEquals("2", topic.binding.tvVideoSum.text.toString())
        waitUntil("videos") { topic.binding.rvVideos.adapter!!.itemCount == 2 }

        // The latest-videos tab asks for the page again, now with orderType=2.
        topic.binding.tvLatestVideos.performClick()
        waitForHit("/api/app/cmsPhotographerVideo/page") { it.query()!!.contains("orderType=2") }
    }

    @Test
    fun choosingATopicSearchesByTitleAndHandsTheChoiceBack() {
        val controller = Robolectric.buildActivity(ShootSelectTopicActivity::class.java).setup()
        val select = controller.get()
        waitForHit("/api/app/cmsPhotographerTopic/pageList")
        waitUntil("topics") { select.binding.rvTopics.adapter!!.itemCount == 2 }

        select.binding.edSearch.setText("美食")
        // The keyboard's search action is fired directly, and the next pageList request must carry
        // the typed text percent-encoded as its title parameter.
        select.binding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitForHit("/api/app/cmsPhotographerTopic/pageList") { it.query()!!.contains("title=%E7%BE%8E%E9%A3%9F") }

        // Row views exist only after layout, so the test waits for a child before tapping one.
        waitUntil("rows laid out") { select.binding.rvTopics.childCount > 0 }
        select.binding.rvTopics.getChildAt(0).performClick()
        // Tapping a row finishes the picker at once, with SELECT_TOPIC_CODE as the result code and
        // the topic's id 301 and its title as extras.
        assertTrue(select.isFinishing)
        val result = shadowOf(select)
        assertEquals(ShootSelectTopicActivity.SELECT_TOPIC_CODE, result.resultCode)
        assertEquals(301, result.resultIntent.getIntExtra(ShootSelectTopicActivity.SELECT_TOPIC_ID, 0))
        assertEquals("#家乡的冬天#", result.resultIntent.getStringExtra(ShootSelectTopicActivity.SELECT_TOPIC_TITLE))
    }
}
