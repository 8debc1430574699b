package com.dalrotia.client.video

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.LaunchVideoEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.standin.StandIn
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/**
 * Runs each test against the stand-in server (stubs/data) and waits for the app's requests and
 * main-thread results as a user waits for the screen.
 */
abstract class VideoTestBase {

    lateinit var standIn: StandIn

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startStandIn() {
        standIn = StandIn.fromSystemProperties()
    }

    @After
    fun stopStandIn() {
        standIn.close()
        LoginUtils.clearUserInfo()
        runCatching { ARouter.getInstance().destroy() }
    }

    /** Runs the main looper until [condition] holds, or fails after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** A tap, after the pause the app's repeat-click guard (600 ms) asks of taps. */
    fun tap(view: android.view.View) {
        Thread.sleep(650)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun hits(path: String): List<StandIn.Hit> = standIn.hits.filter { it.path() == path }

    fun waitForHit(path: String, matching: (StandIn.Hit) -> Boolean = { true }): StandIn.Hit {
        waitUntil(path) { hits(path).any(matching) }
        return hits(path).first(matching)
    }

    /** The next screen of [className] the app started. */
    fun waitForStarted(className: String): Intent {
        var found: Intent? = null
        waitUntil(className) {
            var next = shadowOf(app).nextStartedActivity
            while (next != null && next.component?.className != className) next = shadowOf(app).nextStartedActivity
            found = next
            next != null
        }
        return found!!
    }

    fun logIn() {
        LoginUtils.saveUserInfo(
            Gson().fromJson(
                """{"token":"token-77","userId":"77","tokenExpired":${System.currentTimeMillis() + 3_600_000}}""",
                UserEntity::class.java
            )
        )
    }

    /** The video ads the server set, as the app keeps them. */
    fun setVideoAds(json: String) {
        AppInfoUtils.setVideoAdList(Gson().fromJson(json, object : TypeToken<ArrayList<LaunchVideoEntity>>() {}.type))
    }
}
