package com.dalrotia.client.account

import android.view.View
import android.view.ViewGroup
import com.dalrotia.client.R
import com.dalrotia.client.ui.login.PasswordLoginActivity
import com.dalrotia.client.ui.module_main.my.SettingsActivity
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.util.LoginUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings: the version check, the two-factor switch, logging out and deleting the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the screens alone; the test base starts the stores they read
class SettingsTest : AccountTestBase() {

    private fun openSettings(): SettingsActivity {
        logIn()
        return Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    }

    /** Confirms the question the screen asked. */
    private fun confirm(screen: SettingsActivity) {
        var popup: NormalConfirmPopup? = null
        waitUntil("the question") {
            popup = find(screen.window.decorView as ViewGroup)
            popup != null
        }
        tap(popup!!.findViewById<View>(R.id.tv_confirm)!!)
    }

    private fun find(group: ViewGroup): NormalConfirmPopup? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is NormalConfirmPopup) return child
            if (child is ViewGroup) find(child)?.let { return it }
        }
        return null
    }

    @Test
    fun theVersionCheckAsksForTheLatestVersion() {
        val settings = openSettings()
        tap(settings.binding.flCheckVersion)
        waitForHit("/api/app/appVersion/getLatestVersion") { it.query()?.contains("appType=1") == true }
    }

    @Test
    fun theTwoFactorSwitchKeepsWhatTheServerSet() {
        val settings = openSettings()
        tap(settings.binding.flSyz)
        waitForHit("/api/app/appAccount/updateFactor")
        waitUntil("switched on") { LoginUtils.getUserInfo()?.factor == 1 }
    }

    @Test
    fun loggingOutEndsTheLogin() {
        val settings = openSettings()
        tap(settings.binding.tvLoginOut)
        confirm(settings)
        waitForHit("/api/app/logout")
        waitUntil("logged out") { !LoginUtils.isLogin() }
        waitUntil("settings close") { settings.isFinishing }
    }

    @Test
    fun deletingTheAccountSendsTheUserAndThePasswordOfTheLoginAndEndsTheLogin() {
        val login = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get()
        login.binding.etMobile.setText("13800000000")
        login.binding.etPassword.setText("secret-77")
        login.binding.cbAgree.isChecked = true
        tap(login.binding.tvLogin)
        val password = JSONObject(waitForHit("/api/app/login").body()).getString("password")
        waitUntil("logged in") { LoginUtils.isLogin() }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        tap(settings.binding.tvLogOff)
        confirm(settings)
        val body = JSONObject(waitForHit("/api/app/appAccount/cancelAccount").body())
        assertEquals("77", body.getString("userId"))
        assertFalse(password.isEmpty())
        assertEquals(password, body.getString("password"))
        waitUntil("logged out") { !LoginUtils.isLogin() }
        assertFalse(LoginUtils.isLogin())
    }
}
