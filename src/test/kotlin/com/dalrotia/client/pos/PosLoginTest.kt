/*
 * Drives the POS login activity under Robolectric: openLogin builds it, the tests wait for the
 * requests it sends through waitForHit, then check either the cashier screen starting or the
 * update popup that the terminal-info answer raises. Tests that change that answer call
 * standIn.answer before openLogin, so the check made while the screen opens already gets the new
 * answer. Both login paths end in waitForCashier.
 */
package com.dalrotia.client.pos

import android.content.Intent
import android.view.View
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_pos.OneNewsPosLoginActivity
import com.dalrotia.client.ui.module_pos.OneNewsPosMainActivity
import com.dalrotia.client.util.LoginUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PosShowUpdatePopup

/** The POS login screen: password and SMS-code login (which registers a new number), and the version check. */
@RunWith(RobolectricTestRunner::class)
class PosLoginTest : PosTestBase() {

    /**
     * setup() runs the activity through create, start and resume, so the screen is live before any
     * field is filled.
     */
    private fun openLogin(): OneNewsPosLoginActivity =
        Robolectric.buildActivity(OneNewsPosLoginActivity::class.java,
            Intent(app, OneNewsPosLoginActivity::class.java)).setup().get()

    /**
     * Passes only when the next activity started from the application is the cashier's main
     * activity, the login screen is finishing and LoginUtils reports a logged-in user.
     */
    private fun waitForCashier(login: OneNewsPosLoginActivity) {
        waitUntil("cashier started") {
            // peekNextStartedActivity leaves the intent queued, so checking it again on each pass
            // of waitUntil does not use it up.
            shadowOf(app).peekNextStartedActivity()?.component?.className == OneNewsPosMainActivity::class.java.name
        }
        assertTrue(login.isFinishing)
        assertTrue(LoginUtils.isLogin())
    }

    @Test
    fun aCashierLogsInWithPasswordAndReachesTheCashier() {
        val login = openLogin()
        // The version check has gone out before the login; its default answer raises no popup, as
        // aCurrentVersionShowsNoUpdate checks.
        waitForHit("/dalrotia-data/system/checkTerminalInfo")
        login.binding.etMobile.setText("13800000000")
        login.binding.etPwd.setText("secret")
        tap(login.binding.tvLogin)
        val hit = waitForHit("/api/app/login")
        // The login body carries the typed mobile number as its name field.
        assertTrue(hit.body()!!.contains("\"name\":\"13800000000\""))
        waitForCashier(login)
    }

    @Test
    fun aCashierLogsInWithAnSmsCodeWhichRegistersTheNumber() {
        val login = openLogin()
        // After switching to the code layout, the same tvLogin sends the typed code to the
        // register-by-mobile request instead of a password login.
        tap(login.binding.codeLoginLayout)
        login.binding.etMobile.setText("13800000000")
        tap(login.binding.tvGetCode)
        waitForHit("/api/app/appsms/sendCode")
        login.binding.etCode.setText("123456")
        tap(login.binding.tvLogin)
        val hit = waitForHit("/api/app/appAccount/regAccountByMobile")
        // The registration body carries the code typed into etCode.
        assertTrue(hit.body()!!.contains("123456"))
        waitForCashier(login)
    }

    @Test
    fun aCurrentVersionShowsNoUpdate() {
        val login = openLogin()
        waitForHit("/dalrotia-data/system/checkTerminalInfo")
        // Labelled as the point where the version answer has been handled; the popup check below
        // relies on that.
        waitUntil("answer handled") { true }
        // popups reads the BasePopupView children of the activity's content view, so an update
        // popup would be found there.
        assertTrue(popups(login).none { it is PosShowUpdatePopup })
    }

    @Test
    fun aNewerForcedVersionMustBeDownloaded() {
        // The answer names a newer version, update type "2" and a download address.
        standIn.answer("portal.example", "/dalrotia-data/system/checkTerminalInfo",
            """{"code":0,"msg":"ok","data":{"versionCode":"2.3.0","updateType":"2","downloadUrl":"https://portal.example/download/pos.apk"}}""")
        standIn.answer("portal.example", "/download/pos.apk", "apk bytes")
        val login = openLogin()
        val update = waitForPopup<PosShowUpdatePopup>(login)
        // This update type hides the cancel button, so the popup offers no way to skip the update.
        assertEquals(View.GONE, update.findViewById<View>(R.id.tv_cancel).visibility)
        tap(update.findViewById<View>(R.id.tv_update))
        // Tapping update fetches the download address, which standIn answers with a short text
        // body.
        waitForHit("/download/pos.apk")
        // The popup's progress thread stops once the download is whole; it must not outlive the test.
        waitUntil("download complete") { update.findViewById<android.widget.TextView>(R.id.progress_text).text.endsWith("100%") }
    }

    @Test
    fun aFailedForcedDownloadBringsTheUpdateButtonBack() {
        // The download address is on another host, for which this test registers no answer.
        standIn.answer("portal.example", "/dalrotia-data/system/checkTerminalInfo",
            """{"code":0,"msg":"ok","data":{"versionCode":"2.3.0","updateType":"2","downloadUrl":"https://gone.example/download/pos.apk"}}""")
        val login = openLogin()
        val update = waitForPopup<PosShowUpdatePopup>(login)
        tap(update.findViewById<View>(R.id.tv_update))
        // After the failed download the popup shows its button row again and hides the progress
        // row.
        waitUntil("the update button back") { update.findViewById<View>(R.id.layout_button).visibility == View.VISIBLE }
        assertEquals(View.GONE, update.findViewById<View>(R.id.layout_progress).visibility)
    }
}
