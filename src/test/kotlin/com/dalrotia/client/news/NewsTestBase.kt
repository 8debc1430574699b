package com.dalrotia.client.news

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.standin.StandIn
import com.google.gson.Gson
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/**
 * Runs each test against the stand-in server (stubs/data) and waits for the app's requests and
 * main-thread results the way a user would wait for the screen.
 */
abstract class NewsTestBase {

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
        ARouter.getInstance().destroy()
    }

    /** Runs the main looper, its clock going on by frames (layout, animations), until [condition] holds, or fails after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Drags a finger over [view] from [fromY] to [toY] (fractions of its height), as a pull down or up. */
    fun drag(view: View, fromY: Float, toY: Float) {
        val down = SystemClock.uptimeMillis()
        val x = view.width / 2f
        fun send(action: Int, y: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y * view.height, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, fromY)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * step / 10)
        send(MotionEvent.ACTION_UP, toY)
    }

    /** The requests the app sent to [path]. */
    fun hits(path: String): List<StandIn.Hit> = standIn.hits.filter { it.path() == path }

    fun waitForHit(path: String, matching: (StandIn.Hit) -> Boolean = { true }): StandIn.Hit {
        waitUntil(path) { hits(path).any(matching) }
        return hits(path).first(matching)
    }

    /** The next screen the app started, as ARouter starts it. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun waitForStarted(className: String): Intent {
        var found: Intent? = null
        waitUntil(className) {
            var next = nextStarted()
            while (next != null && next.component?.className != className) next = nextStarted()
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

    /** Every fragment under [manager], depth first. */
    fun allFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) allFragments(it.childFragmentManager) else emptyList() }

    inline fun <reified T : Fragment> findFragment(manager: FragmentManager): T? =
        allFragments(manager).filterIsInstance<T>().firstOrNull()
}
