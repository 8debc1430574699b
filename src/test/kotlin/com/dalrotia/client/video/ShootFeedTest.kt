/*
 * Drives the short-video feed screens under Robolectric and checks the players' states, the
 * labels' text and the requests the app sent. Every test starts a feed through start, which sets
 * the content-details answer to detail and passes two videos in the intent. It then waits for the
 * first recycler item to be bound and acts on that item's binding. Tests that play for points,
 * like, collect or comment call logIn before opening the screen, and
 * likingWithoutLoginAsksToLogInFirst leaves it out on purpose. find walks the window's whole view
 * tree, so popups shown over the screen are reached from the decor view rather than from the item.
 */
package com.dalrotia.client.video

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.android.iplayer.model.PlayerState
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.ui.module_interaction.popup.TopicCommentPopup
import com.dalrotia.client.ui.module_video.OneNewsShootDetailsActivity
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.module_video.OneNewsShootDetailsStyle2Activity
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The short-video feed: play and pause, points, share, like and collect toggles, comments. */
@RunWith(RobolectricTestRunner::class)
class ShootFeedTest : VideoTestBase() {

    /**
     * id 7101 and dataObjId 2 differ, so the Collection request bodies show which of the two ids
     * was sent; likeNum 10 and collectNum 3 are the counts the toggle tests start from.
     */
    private val detail = """{"code":0,"msg":"ok","data":{"id":7101,"dataObjId":2,"title":"老街的早晨",
        "videoUrl":"https://media.example/v/7101.mp4","likeNum":10,"collectNum":3,"commentSwitch":1}}"""

    /**
     * open returns only the activity; start keeps the controller, so a test can drive pause,
     * resume and destroy itself.
     */
    private fun <T : Activity> open(screen: Class<T>): T = start(screen).get()

    private fun <T : Activity> start(screen: Class<T>): ActivityController<T> {
        // The details answer is set before the activity is built, so it is in place when setup
        // runs the screen's lifecycle.
        standIn.answer("portal.example", "/api/product/cmsContent/getContentDetailsForMove", detail)
        // Item 7101 comes first, which is why the tests expect its URL and title at adapter
        // position 0.
        val videos = arrayListOf(
            BaseWidgetData(id = 7101, dataObjId = 2, title = "老街的早晨", videoUrl = "https://media.example/v/7101.mp4"),
            BaseWidgetData(id = 7102, dataObjId = 2, title = "河边", videoUrl = "https://media.example/v/7102.mp4")
        )
        // setup runs create, start and resume and makes the window visible, so the recycler can
        // lay out its items.
        return Robolectric.buildActivity(screen, Intent(app, screen).putExtra("shootEntityList", videos)).setup()
    }

    private fun open() = open(OneNewsShootDetailsActivity::class.java)

    private fun firstItem(feed: OneNewsShootDetailsActivity): OneNewsItemShootDetailsBinding {
        // A holder exists only once the recycler has laid out position 0, so the lookup waits for
        // it first; the cast holds only for the first feed style's item layout.
        waitUntil("first video") { feed.binding.rvShootList.findViewHolderForAdapterPosition(0) != null }
        val holder = feed.binding.rvShootList.findViewHolderForAdapterPosition(0) as BindingQuickAdapter.BindingHolder<*>
        return holder.binding as OneNewsItemShootDetailsBinding
    }

    @Test
    fun theFeedPlaysTheFirstVideoGivesPointsAndATapPausesIt() {
        logIn()
        val feed = open()
        val item = firstItem(feed)
        // Waiting for mCurrentVideoPlayer keeps the state checks below from reading the player
        // before the screen has started it.
        waitUntil("playing") { feed.mCurrentVideoPlayer != null }
        assertEquals("https://media.example/v/7101.mp4", item.videoPlayer.dataSource)
        assertEquals(PlayerState.STATE_START, item.videoPlayer.playerState)
        // Playing the first video leads to a request to the points endpoint, and the test waits
        // until it has been sent.
        waitForHit("/api/app/integral/addAppUserIntegral")
        waitUntil("detail") { item.tvTitle.text.toString() == "老街的早晨" }
        feed.binding.ivShare.performClick()
        // The share popup is searched for from the decor view because it is not inside the item.
        assertTrue(find(feed.window.decorView) { it is CommonSharePop } != null)

        item.videoPlayer.performClick()
        // 400 ms of main-looper time are run after each tap before the state is read, so any work
        // the player posts with a delay has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(PlayerState.STATE_PAUSE, item.videoPlayer.playerState)
        item.videoPlayer.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // A second tap resumes the video, and the state is STATE_PLAY, not the STATE_START that
        // the first playback reported.
        assertEquals(PlayerState.STATE_PLAY, item.videoPlayer.playerState)
    }

    @Test
    fun thePlayerFollowsTheScreenAndAVideoEndedOffWifiStaysWithItsTextHidden() {
        val screen = start(OneNewsShootDetailsActivity::class.java)
        val item = firstItem(screen.get())
        waitUntil("playing") { item.videoPlayer.playerState == PlayerState.STATE_START }
        // The activity's pause and resume give the lifecycle states STATE_ON_PAUSE and
        // STATE_ON_PLAY, which differ from the STATE_PAUSE and STATE_PLAY that taps give.
        screen.pause()
        assertEquals(PlayerState.STATE_ON_PAUSE, item.videoPlayer.playerState)
        screen.resume()
        assertEquals(PlayerState.STATE_ON_PLAY, item.videoPlayer.playerState)

        // onComplete is called directly to end the video. clVideoContent is then INVISIBLE rather
        // than GONE, so it keeps its place in the layout.
        item.videoPlayer.onComplete()
        assertEquals(PlayerState.STATE_COMPLETION, item.videoPlayer.playerState)
        assertEquals(View.INVISIBLE, item.clVideoContent.visibility)
        screen.destroy()
        // Destroying the activity takes the item's player down with it.
        assertEquals(PlayerState.STATE_DESTROY, item.videoPlayer.playerState)
    }

    @Test
    fun likeAndCollectToggleTheirCounts() {
        logIn()
        val feed = open()
        val item = firstItem(feed)
        // The starting counts are 10 and 3 from detail.
        waitUntil("detail") { item.tvLike.text.toString() == "10" && item.tvCollection.text.toString() == "3" }
        // A user taps once the item's like and collect state has loaded: its answers give the two icons.
        waitUntil("like and collect state") { item.ivLike.drawable != null && item.ivCollection.drawable != null }

        item.ivLike.performClick()
        waitUntil("liked") { item.tvLike.text.toString() == "11" }
        item.ivLike.performClick()
        waitUntil("unliked") { item.tvLike.text.toString() == "10" }
        // Each like tap sends ThumbsUp and moves the count by one, 10 to 11 and back to 10, so
        // exactly two requests are expected.
        assertEquals(2, hits("/api/app/ContentOperate/ThumbsUp").size)

        item.ivCollection.performClick()
        waitUntil("collected") { item.tvCollection.text.toString() == "4" }
        // Collecting sends contId "2", the item's dataObjId, while uncollecting below sends
        // "7101", its id; the count goes 3 to 4 and back to 3.
        assertTrue(hits("/api/app/ContentOperate/Collection")[0].body()!!.contains("\"contId\":\"2\""))
        item.ivCollection.performClick()
        waitUntil("uncollected") { item.tvCollection.text.toString() == "3" }
        assertTrue(hits("/api/app/ContentOperate/Collection")[1].body()!!.contains("\"contId\":\"7101\""))
    }

    @Test
    fun likingWithoutLoginAsksToLogInFirst() {
        // This test has no logIn.
        val feed = open()
        val item = firstItem(feed)
        waitUntil("detail") { item.tvLike.text.toString() == "10" }
        item.ivLike.performClick()
        waitForStarted("com.dalrotia.client.ui.login.PasswordLoginActivity")
        // The like tap opens PasswordLoginActivity instead, and the empty list of hits shows that
        // no ThumbsUp request went out.
        assertTrue(hits("/api/app/ContentOperate/ThumbsUp").isEmpty())
    }

    @Test
    fun theCommentPopupListsTheCommentsAndSendsOne() {
        logIn()
        val feed = open()
        val item = firstItem(feed)
        waitUntil("detail") { item.tvTitle.text.toString() == "老街的早晨" }
        waitForHit("/api/app/appUserComment/sele4Feign") { it.query()!!.contains("7101") }
        // The item loads the comments for 7101 by itself once it is shown, so those loads are
        // counted before the tap. The popup's own load is then seen as one more than loadsBefore.
        val loadsBefore = hits("/api/app/appUserComment/sele4Feign").count { it.query()!!.contains("7101") }
        item.ivComment.performClick()
        // If find returns null, the cast throws and fails the test at this point.
        val popup = find(feed.window.decorView) { it is TopicCommentPopup } as TopicCommentPopup
        waitUntil("the popup's comments") { hits("/api/app/appUserComment/sele4Feign").count { it.query()!!.contains("7101") } > loadsBefore }
        val input = find(popup) { it is EditText } as EditText
        input.setText("真好看")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // The comment is sent with Enter on the popup's first EditText, and the save request must
        // carry both the text and the content id 7101.
        waitForHit("/api/app/appUserComment/save") { it.body()!!.contains("真好看") && it.body()!!.contains("7101") }
    }

    @Test
    fun theSecondStyleFeedPlaysAndTogglesLikeAndCollect() {
        logIn()
        // The hold is set before the screen opens, so the item's first collect-state request is
        // the one kept back.
        val collectState = standIn.hold("portal.example", "/api/app/ContentOperate/queryCollection")
        val feed = open(OneNewsShootDetailsStyle2Activity::class.java)
        waitUntil("first video") { feed.binding.rvShootList.findViewHolderForAdapterPosition(0) != null }
        val holder = feed.binding.rvShootList.findViewHolderForAdapterPosition(0) as BindingQuickAdapter.BindingHolder<*>
        // This is the same lookup as firstItem, but the second style binds
        // OneNewsItemShootDetailsStyle2Binding, so firstItem's cast cannot be reused.
        val item = holder.binding as OneNewsItemShootDetailsStyle2Binding
        waitUntil("playing") { item.videoPlayer.playerState == PlayerState.STATE_START }
        waitUntil("detail") { item.tvLike.text.toString() == "10" && item.tvCollection.text.toString() == "3" }
        // A user taps once the item's like and collect state has loaded: with the collect answer held, only the like
        // answer gives the item its state (the root's tag); then the collect answer sets its icon.
        waitUntil("like state") { item.root.tag != null }
        collectState.countDown()
        waitUntil("collect state") { item.ivCollection.drawable != null }

        // Both toggles move their counts as in the first style: 10 to 11 to 10, and 3 to 4 to 3.
        item.ivLike.performClick()
        waitUntil("liked") { item.tvLike.text.toString() == "11" }
        item.ivLike.performClick()
        waitUntil("unliked") { item.tvLike.text.toString() == "10" }
        item.ivCollection.performClick()
        waitUntil("collected") { item.tvCollection.text.toString() == "4" }
        item.ivCollection.performClick()
        waitUntil("uncollected") { item.tvCollection.text.toString() == "3" }
    }

    /**
     * The search is depth-first, checking a parent before its children, and the first match wins;
     * it returns null when no view in the tree matches.
     */
    private fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }
}
