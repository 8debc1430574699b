/*
 * Drives the circle's secondary screens through their ARouter paths and checks each one against
 * what the server answered. Most tests follow one pattern: navigate by route with an extra, take
 * the intent that navigation started, build that activity from it with Robolectric, then wait
 * until the expected request is recorded and the screen shows the answered text. The publish and
 * chat tests go a step further. They tap through to a second screen and check both what is sent
 * and what is held back.
 */
package com.dalrotia.client.account

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_interaction.InteractionCircleUserActivity
import com.dalrotia.client.ui.module_interaction.InteractionRevealedActivity
import com.dalrotia.client.ui.module_interaction.InteractionThemeSquareActivity
import com.dalrotia.client.ui.login.PasswordLoginActivity
import com.dalrotia.client.ui.module_interaction.socialCircle.CircleMainActivity
import com.dalrotia.client.ui.module_interaction.socialCircle.CircleMainSubjectActivity
import com.dalrotia.client.ui.module_interaction.socialCircle.OneNewsTopicMainActivity
import com.dalrotia.client.ui.module_interaction.socialCircle.ReleaseInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The circle's other pages, each opened as a post's row or a circle's page opens it. */
@RunWith(RobolectricTestRunner::class)
class CirclePagesTest : AccountTestBase() {

    @Test
    fun aPostsSubjectWithoutTopicOpensTheThemeSquareWhosePublishScreenAsksForATheme() {
        logIn()
        ARouter.getInstance().build("/MODULE_INTERACTION/InteractionThemeSquareActivity").withInt("themeId", 7).navigation(app)
        // The activity is built from the intent the navigation above started, so it receives the
        // themeId extra; building it from a bare class would leave that extra out.
        val square = Robolectric.buildActivity(InteractionThemeSquareActivity::class.java, waitForStarted(InteractionThemeSquareActivity::class.java.name)).setup().get()
        // The detail request body carries themeId 7, the int extra given to the route, which shows
        // the extra reached the request.
        assertTrue(waitForHit("/api/system/cmsCollectReportTheme/themeDetails").body().contains("\"themeId\":7"))
        // Waiting for the answered title before tapping release means the publish screen is opened
        // from a square whose theme has loaded.
        waitUntil("the theme") { square.binding.tvTitle.text.toString() == "城市随手拍" }
        tap(square.binding.release)

        val publish = Robolectric.buildActivity(InteractionRevealedActivity::class.java, waitForStarted(InteractionRevealedActivity::class.java.name)).setup().get()
        publish.findViewById<TextView>(R.id.et_title).text = "路灯坏了"
        publish.findViewById<TextView>(R.id.et_content).text = "东街路灯不亮"
        publish.findViewById<TextView>(R.id.et_phone_number).text = "13800000000"
        // Every text field of the form has a value before this tap, and the assertions then hold
        // the screen to the theme toast and to no save request.
        tap(publish.findViewById(R.id.release))
        // no screen picks a theme (HotThemeActivity is absent), so publishing stops at its theme check
        assertEquals("请选择报料主题", toastText())
        // No recorded save request shows the theme check stops the publish rather than only
        // warning.
        assertTrue(hits("/api/app/cmsCollectReportContent/save").isEmpty())
    }

    @Test
    fun aCirclesTopicOpensItsSubjectPage() {
        ARouter.getInstance().build("/MODULE_INTERACTION/CircleMainSubjectActivity").withString("topicId", "t-1").navigation(app)
        val subject = Robolectric.buildActivity(CircleMainSubjectActivity::class.java, waitForStarted(CircleMainSubjectActivity::class.java.name)).setup().get()
        // The query must contain topicId=t-1, the string extra, so the page asked for the topic it
        // was opened with.
        waitForHit("/api/app/circle/getCircleTopicMainVo") { it.query()!!.contains("topicId=t-1") }
        waitUntil("the topic") { subject.binding.tvName.text.toString() == "好书推荐" }
    }

    @Test
    fun aPostsTopicOpensTheTopicMainPage() {
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsTopicMainActivity").withString("topicId", "t-1").navigation(app)
        val topic = Robolectric.buildActivity(OneNewsTopicMainActivity::class.java, waitForStarted(OneNewsTopicMainActivity::class.java.name)).setup().get()
        waitForHit("/api/app/circle/getCircleTopicMainVo") { it.query()!!.contains("topicId=t-1") }
        // The wait needs both the name and the like count the server answers for t-1, so it covers
        // the topic's counters as well as its title.
        waitUntil("the topic") { topic.binding.tvName.text.toString() == "好书推荐" && topic.binding.tvLikeCount.text.toString() == "3" }
    }

    @Test
    fun aPostsAuthorOpensTheirCirclePage() {
        // The route path differs from the class name; waiting for the started intent of
        // InteractionCircleUserActivity is what ties the two together.
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity").withString("userId", "88").navigation(app)
        val user = Robolectric.buildActivity(InteractionCircleUserActivity::class.java, waitForStarted(InteractionCircleUserActivity::class.java.name)).setup().get()
        // The user page asks for its data with userId=88, the extra passed to the route.
        waitForHit("/api/app/circle/getUserMainVo") { it.query()!!.contains("userId=88") }
        waitUntil("the user") { user.binding.tvUsername.text.toString() == "书友" && user.binding.tvFansNum.text.toString() == "5" }
    }

    @Test
    fun aCirclesPublishButtonSendsThePostsTextAndPictures() {
        logIn()
        // Camera, audio and media permissions are granted up front, so no permission request
        // stands between the add tile's tap and the picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsCircleMainActivity").withString("circleId", "c-1").navigation(app)
        val circle = Robolectric.buildActivity(CircleMainActivity::class.java, waitForStarted(CircleMainActivity::class.java.name)).setup().get()
        tap(circle.binding.ivReleaseInformation)
        val publish = Robolectric.buildActivity(ReleaseInformationActivity::class.java, waitForStarted(ReleaseInformationActivity::class.java.name)).setup().get()
        val form = publish.binding.createCircleContent
        form.etCircleContent.setText("今天读完了一本书")
        val grid = form.selectImage.findViewById<RecyclerView>(R.id.rv_img)
        // With no picture chosen yet, the grid holds a single child, the add tile, which is what
        // gets tapped below.
        waitUntil("the add tile") { grid.childCount == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the gallery drops a tap in its first 600 ms of uptime
        tap(grid.getChildAt(0))
        // the gallery hands back one picture
        val picture = File(app.cacheDir, "book.jpg").apply { writeBytes(ByteArray(512)) }
        // Instead of driving the picker's own screens, the test calls the selector's result
        // listener directly. It passes one LocalMedia whose realPath is the 512-byte file, as if
        // the user had picked it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picture.path; mimeType = "image/jpeg" }))
        tap(form.startPublish)
        // The picture is uploaded first; addContent must then carry the URL the upload answered as
        // contentImg, next to the typed text.
        waitForHit("/api/dfs/oss/obsUploadFile")
        val body = waitForHit("/api/app/circle/addContent").body()
        assertTrue(body, body.contains("\"contentText\":\"今天读完了一本书\"") && body.contains("\"contentImg\":\"https://img.example/upload/shoot-file\""))
        var ok: android.view.View? = null
        // After sending, a dialog with a confirm button appears; each poll looks it up again in
        // the window's views until it exists.
        waitUntil("told it waits for review") { ok = publish.window.decorView.findViewById<android.view.View>(R.id.tv_confirm); ok != null }
        tap(ok!!)
        // Tapping that confirm button closes the publish screen.
        waitUntil("closed") { publish.isFinishing }
    }

    @Test
    fun aUsersChatAsksALoggedOutUserToLogInAndOpensNothingOnceLoggedIn() {
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity").withString("userId", "88").navigation(app)
        val user = Robolectric.buildActivity(InteractionCircleUserActivity::class.java, waitForStarted(InteractionCircleUserActivity::class.java.name)).setup().get()
        waitUntil("the user") { user.binding.tvUsername.text.toString() == "书友" }
        tap(user.binding.tvChat)
        // The first chat tap, made while logged out, must start the password login screen.
        waitForStarted(PasswordLoginActivity::class.java.name)
        // Logging in here, without going through that login screen, leaves the same user page
        // open, so the second tap is made from it with a session.
        logIn()
        tap(user.binding.tvChat)
        // the message screen is absent (no MODULE_MESSAGE routes), so the tap opens nothing
        assertNull(nextStarted())
    }
}
