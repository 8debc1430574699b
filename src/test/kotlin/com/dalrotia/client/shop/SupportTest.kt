/*
 * Drives the support chat as it is opened from the mine page. It covers loading the history,
 * sending a text, uploading and sending a picked video, refusing a video that is too long, playing
 * a received video, and keeping a refused text. openChat waits for the session and history
 * requests. texts reads the bubbles from the laid-out list, pick opens the album and hands a file
 * straight to its result listener, and toasts reads the texts of the shown toasts.
 */
package com.dalrotia.client.shop

import android.Manifest
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_main.my.MyActivity
import com.dalrotia.client.ui.module_mine.MineFragment
import com.dalrotia.client.ui.module_shop.ui.support.OneNewsOneShopSupportActivity
import com.dalrotia.client.ui.module_shop.ui.support.OneNewsShopSupportVideoActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The shop's support chat, as the mine page opens it: the history, a text, a picked video, the video screen. */
@RunWith(RobolectricTestRunner::class)
class SupportTest : ShopTestBase() {

    /** The chat opened from the mine page's support row, with its session's history loaded. */
    private fun openChat(): OneNewsOneShopSupportActivity {
        // MyActivity is built without an intent. The chat starts only when the support row of
        // MineFragment is tapped, once that fragment is resumed.
        val my = Robolectric.buildActivity(MyActivity::class.java).setup().get()
        waitUntil("the mine page") { my.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        tap(my.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first().binding.rlShopSupport)
        val intent = waitForStarted(OneNewsOneShopSupportActivity::class.java.name)
        val chat = Robolectric.buildActivity(OneNewsOneShopSupportActivity::class.java, intent).setup().get()
        // The session is created with 在线客服 in its body, and the history is then paged by the
        // session id session-77.
        assertTrue(waitForHit("/api/app/feedback/createSession").body()!!.contains("在线客服"))
        assertTrue(waitForHit("/api/app/feedback/session/pageRecords").query()!!.contains("sessionId=session-77"))
        return chat
    }

    /** The texts of the message bubbles, newest first. */
    private fun texts(chat: OneNewsOneShopSupportActivity): List<String> =
        views(chat.binding.liveItem.laidOut()).filter { it.id == R.id.text_message_body }.map { (it as TextView).text.toString() }

    /** The chat's album opened and [file] of [mimeType] picked in it. */
    private fun pick(chat: OneNewsOneShopSupportActivity, file: File, mimeType: String) {
        // The picker refuses a second start within 600 ms of the clock, which restarts with each test.
        Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // The permission is granted so the album can open without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // This config is kept so the check below can tell a config made by this tap from one left
        // over.
        val earlier = SelectorProviders.getInstance().selectorConfig // a picker an earlier test opened
        tap(chat.binding.addLayout)
        tap(chat.binding.pictureLayout)
        val picker = SelectorProviders.getInstance().selectorConfig
        // A new config that has a result listener shows the album really was opened from this
        // chat.
        assertTrue(picker !== earlier && picker.onResultCallListener != null)
        val media = LocalMedia.create().apply { realPath = file.path; path = file.path; this.mimeType = mimeType }
        // The result is given straight to the listener, as if the file had been picked in the
        // album.
        picker.onResultCallListener.onResult(arrayListOf(media))
    }

    /** The texts of the toasts shown so far (blankj's toasts put theirs in the message view of their layout). */
    private fun toasts(): List<String> =
        shadowOf(app).shownToasts.mapNotNull { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    /**
     * The file is 64 zero bytes in a temp file, deleted when the JVM exits. Its duration is
     * whatever metadata a test registers for its path.
     */
    private fun videoFile(): File = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(64)); deleteOnExit() }

    @Test
    fun aTextSentInTheChatShowsUnderTheHistory() {
        val chat = openChat()
        // The history is shown newest first: the agent's greeting, then 在吗.
        waitUntil("history") { texts(chat) == listOf("您好，请问有什么可以帮您？", "在吗") }

        chat.binding.etComment.setText("我的订单还没发货")
        // The send action submits the text as type 1 under the session key session-77.
        chat.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val sent = waitForHit("/api/app/feedback/send").body()!!
        assertTrue(sent, sent.contains("\"sessionKey\":\"session-77\"") && sent.contains("\"content\":\"我的订单还没发货\"") && sent.contains("\"type\":1"))
        // The newest bubble is first, so the sent text appears at index 0, and the input box is
        // cleared afterwards.
        waitUntil("the sent text") { texts(chat).firstOrNull() == "我的订单还没发货" }
        assertEquals("", chat.binding.etComment.text.toString())
    }

    @Test
    fun aPickedVideoIsUploadedAndSentAsAVideoThatOpensTheVideoScreen() {
        standIn.answer("portal.example", "/api/app/feedback/send",
            """{"code":0,"msg":"ok","data":{"senderId":"77","content":"https://img.example/upload/shoot-file","type":3,"createdTime":"2026-12-01 10:02:00"}}""")
        val chat = openChat()
        pick(chat, videoFile(), "video/mp4")
        // The file is uploaded first, and its URL is then sent as a type 3 message.
        waitForHit("/api/dfs/oss/obsUploadFile")
        val sent = waitForHit("/api/app/feedback/send").body()!!
        assertTrue(sent, sent.contains("\"content\":\"https://img.example/upload/shoot-file\"") && sent.contains("\"type\":3"))

        waitUntil("the sent video") { views(chat.binding.liveItem.laidOut()).any { it.id == R.id.image_video_thumbnail } }
        tap(views(chat.binding.liveItem).first { it.id == R.id.image_video_thumbnail })
        // Tapping the video's thumbnail opens the video screen with the message's URL as the
        // videoUrl extra.
        assertEquals("https://img.example/upload/shoot-file",
            waitForStarted(OneNewsShopSupportVideoActivity::class.java.name).getStringExtra("videoUrl"))
    }

    @Test
    fun aVideoOverAHundredSecondsIsNotUploaded() {
        val file = videoFile()
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, android.net.Uri.parse(file.path)),
            android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "101000")
        pick(openChat(), file, "video/mp4")
        waitUntil("the refusal") { "上传视频不能超过100秒" in toasts() }
        // The video is refused before any upload request is sent.
        assertTrue(hits("/api/dfs/oss/obsUploadFile").isEmpty())
    }

    @Test
    fun aReceivedVideoPlaysOnTheVideoScreenAndATapPausesIt() {
        // The history reply is one video message from sender 1.
        standIn.answer("portal.example", "/api/app/feedback/session/pageRecords",
            """{"code":0,"msg":"ok","data":{"rows":[{"senderId":"1","content":"https://img.example/help.mp4","type":3,"createdTime":"2026-12-01 10:00:00"}]}}""")
        val chat = openChat()
        waitUntil("the video") { views(chat.binding.liveItem.laidOut()).any { it.id == R.id.image_video_thumbnail } }
        tap(views(chat.binding.liveItem).first { it.id == R.id.image_video_thumbnail })
        val intent = waitForStarted(OneNewsShopSupportVideoActivity::class.java.name)
        assertEquals("https://img.example/help.mp4", intent.getStringExtra("videoUrl"))

        val screen = Robolectric.buildActivity(OneNewsShopSupportVideoActivity::class.java, intent).setup().get()
        // The screen loads the URL it got as videoUrl and starts playing on opening. A click on
        // the player pauses it, and the back button finishes the screen.
        assertEquals("https://img.example/help.mp4", screen.binding.videoPlayer.dataSource)
        assertTrue(screen.binding.videoPlayer.isPlaying)
        screen.binding.videoPlayer.performClick()
        assertEquals(PlayerState.STATE_PAUSE, screen.binding.videoPlayer.playerState)
        tap(screen.binding.ivBack)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aRefusedTextStaysInTheInputBox() {
        // The send reply is code 500, and its msg is what the toast shows.
        standIn.answer("portal.example", "/api/app/feedback/send", """{"code":500,"msg":"会话已结束"}""")
        val chat = openChat()
        waitUntil("history") { texts(chat).size == 2 }
        chat.binding.etComment.setText("还在吗")
        chat.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitForHit("/api/app/feedback/send")
        waitUntil("the refusal") { "会话已结束" in toasts() }
        // The refused text stays in the input box, and no bubble is added to the two from the
        // history.
        assertEquals("还在吗", chat.binding.etComment.text.toString())
        assertEquals(2, texts(chat).size)
    }
}
