/*
 * Opens the live details screen for liveId 9001. It checks that the detail answer fills the title
 * and starts the stream under the live controller with the preview area hidden. Pausing and then
 * resuming the activity pauses the player and then plays it again.
 */
package com.dalrotia.client.video

import android.content.Intent
import android.view.View
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.player.LiveControllerControl
import com.dalrotia.client.ui.module_live.OneNewsLiveDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A live item opened from a live widget: its stream plays while it is on air. */
@RunWith(RobolectricTestRunner::class)
class LiveDetailsTest : VideoTestBase() {

    @Test
    fun aLiveItemOnAirPlaysItsStream() {
        val controller = Robolectric.buildActivity(
            OneNewsLiveDetailsActivity::class.java,
            Intent(app, OneNewsLiveDetailsActivity::class.java).putExtra("liveId", "9001")
        ).setup()
        val live = controller.get()
        // The live id travels in the request path rather than the query, so the wait is on the
        // full path.
        waitForHit("/api/live-api/live/getLiveDetail/9001")
        waitUntil("title") { live.binding.tvTitle.text.toString() == "县两会开幕式直播" }
        val player = live.binding.videoPlayer
        assertTrue(player.controller is LiveControllerControl)
        assertEquals("https://live.example/hls/9001.m3u8", player.dataSource)
        assertEquals(PlayerState.STATE_START, player.playerState)
        // The preview area stays hidden while the stream plays.
        assertEquals(View.GONE, live.binding.clLivePreview.visibility)
        controller.pause()
        assertEquals(PlayerState.STATE_ON_PAUSE, player.playerState)
        controller.resume()
        // Unlike the audio play screen, this screen goes back to playing on resume without any
        // tap.
        assertEquals(PlayerState.STATE_ON_PLAY, player.playerState)
    }
}
