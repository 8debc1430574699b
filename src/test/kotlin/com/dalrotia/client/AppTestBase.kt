package com.dalrotia.client

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.standin.StandIn
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the parts' tests share: the stand-in server (stubs/data) around each test, and waiting for the app's requests
 * and main-thread results the way a user waits for the screen.
 */
abstract class AppTestBase {

    lateinit var standIn: StandIn

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** How far each turn of [waitUntil] moves the main looper's clock (layout, animations, delays); zero runs only what is due. */
    open val frame: Duration = Duration.ZERO

    @Before
    open fun startStandIn() {
        standIn = StandIn.fromSystemProperties()
        com.dalrotia.client.ext.lastClickTime = 0L // the one-tap guard's last tap may come from another test
    }

    @After
    open fun stopStandIn() {
        standIn.close()
        LoginUtils.clearUserInfo()
        runCatching { ARouter.getInstance().destroy() } // only where a test started ARouter
    }

    /** Runs the main looper until [condition] holds, or fails after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            if (frame.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(frame)
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Every view under the activity's window, depth first. */
    fun views(activity: Activity): List<View> = views(activity.window.decorView)

    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    inline fun <reified T : View> findView(activity: Activity): T? = views(activity).filterIsInstance<T>().firstOrNull()

    /** A user's tap; the app's one-tap guard would drop a tap as too quick after the last test's. */
    fun tap(view: View) {
        com.dalrotia.client.ext.lastClickTime = 0L
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The requests the app sent to [path]. */
    fun hits(path: String): List<StandIn.Hit> = standIn.hits.filter { it.path() == path }

    fun waitForHit(path: String, matching: (StandIn.Hit) -> Boolean = { true }): StandIn.Hit {
        try {
            waitUntil(path) { hits(path).any(matching) }
        } catch (e: AssertionError) {
            throw AssertionError("no matching $path among ${hits(path).map { it.query() }}")
        }
        return hits(path).first(matching)
    }

    /** The next screen the app started, as ARouter starts it. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The next screen of [className] the app started. */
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
        LoginUtils.saveUserInfo(UserEntity(userId = "77", token = "token-77", tokenExpired = System.currentTimeMillis() + 3_600_000))
    }

    /** Every fragment under [manager], depth first. */
    fun allFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) allFragments(it.childFragmentManager) else emptyList() }

    inline fun <reified T : Fragment> findFragment(manager: FragmentManager): T? =
        allFragments(manager).filterIsInstance<T>().firstOrNull()
}
