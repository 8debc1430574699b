package com.dalrotia.client.pos

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.dalrotia.client.ui.module_pos.OneNewsPosMainActivity
import com.lxj.xpopup.core.BasePopupView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import com.dalrotia.client.AppTestBase

/**
 * Runs each POS test against the stand-in server (stubs/data) and waits for the app's requests and
 * main-thread results the way a cashier would wait for the screen, on the app's PhoneApplication.
 */
// The scanner helper reads System.currentTimeMillis; instrumented, it reads the main looper's clock, which the tests move.
@Config(instrumentedPackages = ["com.dalrotia.client.ui.module_pos.utils.BarcodeScannerHelper"])
abstract class PosTestBase : AppTestBase() {

    // The looper's clock moves on too, so delayed work (search delays, the scanner's end of input, refresh
    // animations) runs as it would on a device.
    override val frame: Duration = Duration.ofMillis(50)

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
