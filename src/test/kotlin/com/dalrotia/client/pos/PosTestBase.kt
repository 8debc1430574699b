package com.dalrotia.client.pos

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.ui.module_pos.OneNewsPosMainActivity
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.standin.StandIn
import com.lxj.xpopup.core.BasePopupView
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs each POS test against the stand-in server (stubs/data) and waits for the app's requests and
 * main-thread results the way a cashier would wait for the screen, on the app's PhoneApplication.
 */
// The scanner helper reads System.currentTimeMillis; instrumented, it reads the main looper's clock, which the tests move.
@Config(instrumentedPackages = ["com.dalrotia.client.ui.module_pos.utils.BarcodeScannerHelper"])
abstract class PosTestBase {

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

    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Moves the main looper's clock on too, so delayed work (search delays, the scanner's
            // end of input, refresh animations) runs as it would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Taps [view] as a cashier would: the app lets one tap through per 600 ms across all its views. */
    fun tap(view: View) {
        Thread.sleep(650)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun hits(path: String): List<StandIn.Hit> = standIn.hits.filter { it.path() == path }

    fun waitForHit(path: String, matching: (StandIn.Hit) -> Boolean = { true }): StandIn.Hit {
        try {
            waitUntil(path) { hits(path).any(matching) }
        } catch (e: AssertionError) {
            throw AssertionError("no matching $path among ${hits(path).map { it.query() }}")
        }
        return hits(path).first(matching)
    }

    fun logIn() {
        LoginUtils.saveUserInfo(UserEntity(userId = "77", token = "token-77", tokenExpired = System.currentTimeMillis() + 3_600_000))
    }

    /** The cashier screen of a logged-in cashier, with the shop's categories and products shown. */
    fun openCashier(): OneNewsPosMainActivity {
        logIn()
        val pos = Robolectric.buildActivity(OneNewsPosMainActivity::class.java,
            Intent(app, OneNewsPosMainActivity::class.java)).setup().get()
        waitUntil("products") { pos.binding.productMarket.rvProduct.adapter?.itemCount == 3 }
        waitUntil("product rows") { pos.binding.productMarket.rvProduct.childCount == 3 }
        return pos
    }

    /** The popups shown over [activity] now, newest last. */
    fun popups(activity: Activity): List<BasePopupView> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<BasePopupView>()
    }

    inline fun <reified T : BasePopupView> waitForPopup(activity: Activity): T {
        waitUntil(T::class.java.simpleName) { popups(activity).any { it is T } }
        return popups(activity).filterIsInstance<T>().last()
    }
}
