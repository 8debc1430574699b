package com.dalrotia.client.account

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AppThemeEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.ui.module_main.my.MyActivity
import com.dalrotia.client.ui.module_mine.MineFragment
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.standin.StandIn
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs each test against the stand-in server (stubs/data) and waits for the app's requests and
 * main-thread results the way a user would wait for the screen.
 */
abstract class AccountTestBase {

    lateinit var standIn: StandIn

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startStandIn() {
        if (!Hawk.isBuilt()) Hawk.init(app).build() // the store LoginUtils keeps the user in, as the app starts it
        com.blankj.utilcode.util.Utils.init(app) // the toasts the screens show go through it
        standIn = StandIn.fromSystemProperties()
    }

    @After
    fun stopStandIn() {
        standIn.close()
        LoginUtils.clearUserInfo()
        runCatching { ARouter.getInstance().destroy() } // only where a test started ARouter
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

    /** A user's tap; taps the app's one-tap guard would drop as too quick after the last test's are let through. */
    fun tap(view: android.view.View) {
        com.dalrotia.client.ext.lastClickTime = 0L
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the last toast, set as its text or shown in its own view. */
    fun toastText(): String? {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
            ?: (toast.view as? android.view.ViewGroup)?.let { v ->
                (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<android.widget.TextView>().firstOrNull()?.text?.toString()
            } ?: (toast.view as? android.widget.TextView)?.text?.toString()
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

    /** The mine page as the avatar in the home top bar opens it, logged in, with the sign-in shown. */
    fun openMine(): MineFragment {
        logIn()
        AppInfoUtils.saveAppTheme(Gson().fromJson("""{"hasSignin":1}""", AppThemeEntity::class.java))
        val my = Robolectric.buildActivity(MyActivity::class.java).setup().get()
        waitUntil("the mine page") { findFragment<MineFragment>(my.supportFragmentManager)?.isResumed == true }
        return findFragment(my.supportFragmentManager)!!
    }

    /** Every fragment under [manager], depth first. */
    fun allFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) allFragments(it.childFragmentManager) else emptyList() }

    inline fun <reified T : Fragment> findFragment(manager: FragmentManager): T? =
        allFragments(manager).filterIsInstance<T>().firstOrNull()
}
