/*
 * Checks the video list screens opened for content 7101 of object 2. The first item plays the
 * opened video, related videos follow it, and the like toggles. The small-window tests go through
 * playInSmallWindow, which closes the list. With overlay permission, the video keeps playing in a
 * view added to the app's WindowManager. Without it, the home screen's float player takes the
 * video. ShadowSettings.setCanDrawOverlays picks which of the two paths runs.
 */
package com.dalrotia.client.video

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.module_video.OneNewsVideoListActivity
import com.dalrotia.client.ui.module_video.OneNewsVideoListStyle2Activity
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The video list screen (route key OneNewsVideoDetailsActivity) and its float video. */
@RunWith(RobolectricTestRunner::class)
class VideoListTest : VideoTestBase() {

    /**
     * likeNum 10 is where the like toggles start.
     */
    private val detail = """{"code":0,"msg":"ok","data":{"id":7101,"dataObjId":2,"title":"老街的早晨",
        "videoUrl":"https://media.example/v/7101.mp4","likeNum":10,"collectNum":3}}"""

    private fun open(): OneNewsVideoListActivity {
        // The details answer is set before the screen is built, because setup creates the screen.
        standIn.answer("portal.example", "/api/product/cmsContent/getContentDetailsForMove", detail)
        return Robolectric.buildActivity(
            OneNewsVideoListActivity::class.java,
            Intent(app, OneNewsVideoListActivity::class.java).putExtra("contId", "7101").putExtra("dataObjId", "2")
        ).setup().get()
    }

    private fun item(list: OneNewsVideoListActivity, position: Int): OneNewsItemShootDetailsBinding {
        // The cast to the first-style binding limits this helper to OneNewsVideoListActivity.
        waitUntil("video $position") { list.binding.rvShootList.findViewHolderForAdapterPosition(position) != null }
        val holder = list.binding.rvShootList.findViewHolderForAdapterPosition(position) as BindingQuickAdapter.BindingHolder<*>
        return holder.binding as OneNewsItemShootDetailsBinding
    }

    private fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps the small-window button and confirms the popup. */
    private fun playInSmallWindow(list: OneNewsVideoListActivity) {
        // The button is tapped only once articleDetailMap holds the details for position 0. The
        // small-window tests then expect that item's video URL.
        waitUntil("detail kept") { list.articleDetailMap[0] != null }
        tap(list.binding.enterSmallVideo)
        // The popup's option is found by its text anywhere in the window; the !! fails the test if
        // the popup did not show it.
        find(list.window.decorView) { it is TextView && it.text.toString() == "小窗播放" }!!.performClick()
    }

    @Test
    fun theOpenedVideoPlaysFirstThenTheRelatedOnesAndLikesToggle() {
        logIn()
        val list = open()
        waitForHit("/api/product/cmsContent/getContentDetailsForMove") { it.body()!!.contains("7101") }
        waitForHit("/api/app/content/pageContentByCondition")
        // The details request names 7101 in its body. The related-content page then brings the
        // list to three items: the opened video plus two.
        waitUntil("related videos") { list.binding.rvShootList.adapter!!.itemCount == 3 }
        val first = item(list, 0)
        waitUntil("playing") { first.videoPlayer.playerState == PlayerState.STATE_START }
        assertEquals("https://media.example/v/7101.mp4", first.videoPlayer.dataSource)
        waitForHit("/api/app/integral/addAppUserIntegral")
        waitForHit("/api/app/ContentOperate/queryThumbsUp") // its late answer would reset the like state

        waitUntil("detail") { first.tvLike.text.toString() == "10" }
        // In this style the like toggle is tapped on the count text tvLike, not on an icon.
        first.tvLike.performClick()
        waitUntil("liked") { first.tvLike.text.toString() == "11" }
        first.tvLike.performClick()
        waitUntil("unliked") { first.tvLike.text.toString() == "10" }
        // One ThumbsUp request is sent per tap.
        assertEquals(2, hits("/api/app/ContentOperate/ThumbsUp").size)
    }

    @Test
    fun theSecondStyleListPlaysTheOpenedVideoAndItsLikeToggles() {
        logIn()
        // The second style is built here directly rather than through open, so the details answer
        // is set here too.
        standIn.answer("portal.example", "/api/product/cmsContent/getContentDetailsForMove", detail)
        val list = Robolectric.buildActivity(
            OneNewsVideoListStyle2Activity::class.java,
            Intent(app, OneNewsVideoListStyle2Activity::class.java).putExtra("contId", "7101").putExtra("dataObjId", "2")
        ).setup().get()
        waitUntil("first video") { list.binding.rvShootList.findViewHolderForAdapterPosition(0) != null }
        val holder = list.binding.rvShootList.findViewHolderForAdapterPosition(0) as BindingQuickAdapter.BindingHolder<*>
        val first = holder.binding as OneNewsItemShootDetailsStyle2Binding
        waitUntil("playing") { first.videoPlayer.playerState == PlayerState.STATE_START }
        assertEquals("https://media.example/v/7101.mp4", first.videoPlayer.dataSource)
        // As in the first style, the toggles start only after the like-state request has been
        // sent.
        waitForHit("/api/app/ContentOperate/queryThumbsUp")
        waitUntil("detail") { first.tvLike.text.toString() == "10" }
        first.ivLike.performClick()
        waitUntil("liked") { first.tvLike.text.toString() == "11" }
        first.ivLike.performClick()
        waitUntil("unliked") { first.tvLike.text.toString() == "10" }
    }

    @Test
    fun theSmallWindowGoesOnPlayingOverTheAppAndLeadsBack() {
        ShadowSettings.setCanDrawOverlays(true)
        val list = open()
        playInSmallWindow(list)
        // Handing the video to the small window finishes the list.
        assertTrue(list.isFinishing)
        val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Robolectric's ShadowWindowManagerImpl records the views added to the WindowManager, and
        // the overlay is the last one.
        val overlay = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.last()
        val player = find(overlay) { it is com.android.iplayer.widget.VideoPlayer } as com.android.iplayer.widget.VideoPlayer
        assertEquals("https://media.example/v/7101.mp4", player.dataSource)
        assertTrue(player.isPlaying)

        find(overlay) { it.id == com.dalrotia.client.R.id.quit_small_video }!!.performClick()
        // Quitting the small window starts OneNewsVideoListActivity again for content 7101 and
        // destroys the overlay's player.
        val back = waitForStarted(OneNewsVideoListActivity::class.java.name)
        assertEquals("7101", back.getStringExtra("contId"))
        assertEquals(PlayerState.STATE_DESTROY, player.playerState)
    }

    @Test
    fun withoutOverlayPermissionTheHomeScreensFloatPlayerTakesTheVideo() {
        ShadowSettings.setCanDrawOverlays(false)
        // The home screen is built before the list, so its floatVideoPlayer is there to take the
        // video.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = open()
        playInSmallWindow(list)
        assertTrue(list.isFinishing)
        val player = home.binding.floatVideoPlayer.player
        assertNotNull(player)
        // This float player exposes a media item, so the URL is read from the item's URI rather
        // than from dataSource as on the other players.
        assertEquals("https://media.example/v/7101.mp4", player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
