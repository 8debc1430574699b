/*
 * Checks the ad screens that go with a video: the ad before a video with its countdown and loop,
 * the pause ad that can be closed at once, and the path from the home screen's ad request to the
 * ad opened before a video list. Most tests put the two ads in ads into AppInfoUtils through
 * setVideoAds and then open VideoAdActivity with a page_type of 1 or 2. Time passes only when the
 * main looper is idled, so the countdown is read before and after set amounts of time.
 */
package com.dalrotia.client.video

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.module_video.OneNewsVideoListActivity
import com.dalrotia.client.ui.module_video.VideoAdActivity
import com.dalrotia.client.ui.module_video.VideoPauseAdActivity
import com.dalrotia.client.util.AppInfoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The video ads before, during (on pause) and after a video, with their countdown. */
@RunWith(RobolectricTestRunner::class)
class VideoAdTest : VideoTestBase() {

    /**
     * The first ad runs for 3 seconds and the second for 5. Both have cmsBossAdvVideoCanJump 0,
     * which the back-key test depends on.
     */
    private val ads = """[
      {"cmsBossAdvVideoSorts":"1","cmsBossAdvVideoType":2,"cmsBossAdvVideoUrl":"https://media.example/ad/pre.mp4","cmsBossAdvVideoDisplayDuration":3,"cmsBossAdvVideoCanJump":0,"cmsBossAdvVideoJumpUrlType":"3"},
      {"cmsBossAdvVideoSorts":"2","cmsBossAdvVideoType":2,"cmsBossAdvVideoUrl":"https://media.example/ad/pause.mp4","cmsBossAdvVideoDisplayDuration":5,"cmsBossAdvVideoCanJump":0,"cmsBossAdvVideoJumpUrlType":"3"}
    ]"""

    /**
     * Reads the number of seconds from the skip label; the !! fails the test if the label no
     * longer has that form.
     */
    private fun secondsLeft(ad: VideoAdActivity): Int =
        Regex("广告剩余(\\d+)秒").find(ad.binding.tvSkip.text)!!.groupValues[1].toInt()

    private fun open(pageType: Int): VideoAdActivity =
        Robolectric.buildActivity(VideoAdActivity::class.java, Intent(app, VideoAdActivity::class.java).putExtra("page_type", pageType))
            .setup().get()

    @Test
    fun afterTheStartAVideoOpensItsAdBeforeIt() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitForHit("/api/app/adv/advVideo")
        // The home screen fetches the ad list, and the test waits until AppInfoUtils holds it so
        // the list screen below finds an ad to show.
        waitUntil("the ads kept") { AppInfoUtils.getVideoAdList() != null }
        Robolectric.buildActivity(
            OneNewsVideoListActivity::class.java, Intent(app, OneNewsVideoListActivity::class.java).putExtra("contId", "7101")
        ).setup()
        // Robolectric only records the intent that the list screen starts, so the ad activity is
        // built from that captured intent.
        val intent = waitForStarted(VideoAdActivity::class.java.name)
        val ad = Robolectric.buildActivity(VideoAdActivity::class.java, intent).setup().get()
        // The ad's player is flVideo's first child.
        assertEquals("https://media.example/ad/pre.mp4", (ad.binding.flVideo.getChildAt(0) as VideoPlayer).dataSource)
    }

    @Test
    fun theAdBeforeAVideoPlaysCountsDownAndClosesItself() {
        setVideoAds(ads)
        val ad = open(1)
        val player = ad.binding.flVideo.getChildAt(0) as VideoPlayer
        assertEquals("https://media.example/ad/pre.mp4", player.dataSource)
        assertEquals(PlayerState.STATE_START, player.playerState)
        assertEquals(View.VISIBLE, ad.binding.tvSkip.visibility)
        assertEquals(View.GONE, ad.binding.tvClose.visibility)
        val left = secondsLeft(ad)
        // A display duration of 3 gives a starting count between 1 and 3. One second of looper
        // time lowers it by one, for example from 3 to 2, and three more seconds pass the end, so
        // the screen finishes.
        assertTrue(left in 1..3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(left - 1, secondsLeft(ad))
        assertFalse(ad.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(ad.isFinishing)
    }

    @Test
    fun anAdThatCannotBeSkippedIgnoresBackAndLoopsItsVideo() {
        setVideoAds(ads)
        val ad = open(1)
        val player = ad.binding.flVideo.getChildAt(0) as VideoPlayer
        // Back is sent straight to onKeyDown, which returns false, and the screen keeps running.
        assertFalse(ad.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse(ad.isFinishing)
        player.onComplete()
        // Ending the ad's video puts the player back in STATE_START, so it plays again until the
        // countdown closes the screen.
        assertEquals(PlayerState.STATE_START, player.playerState)
    }

    @Test
    fun aTapOnAnAdThatOpensNothingLeavesItsCountdownRunning() {
        setVideoAds(ads)
        val ad = open(1)
        tap(ad.binding.flVideo.getChildAt(0))
        // The tap must leave the countdown running: 4 seconds of looper time cover the 3-second
        // ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(ad.isFinishing)
    }

    @Test
    fun thePauseAdCanBeClosedAtOnce() {
        setVideoAds(ads)
        val ad = open(2)
        // With page_type 2 the close button shows from the start, and a tap on it finishes the
        // screen before any countdown runs out.
        assertEquals(View.VISIBLE, ad.binding.tvClose.visibility)
        assertFalse(ad.isFinishing)
        tap(ad.binding.tvClose)
        assertTrue(ad.isFinishing)

        val pause = Robolectric.buildActivity(
            VideoPauseAdActivity::class.java, Intent(app, VideoPauseAdActivity::class.java).putExtra("page_type", 2)
        ).setup().get()
        // The pause-ad screen with the same page type plays the second ad and closes the same way.
        assertEquals("https://media.example/ad/pause.mp4", pause.binding.adVideo.dataSource)
        assertTrue(pause.binding.adVideo.isPlaying)
        tap(pause.binding.tvClose)
        assertTrue(pause.isFinishing)
    }
}
