/*
 * Builds SettingsActivity after a login and drives each settings row, checking the request it
 * sends and the login state afterwards. Logging out and deleting the account go through confirm
 * before their request. The deletion test logs in by typing, so it can compare the password sent
 * then with the one sent on deletion.
 */
package com.dalrotia.client.account

import com.dalrotia.client.ui.module_main.my.SettingsActivity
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

    /**
     * Logs in before building the screen, since every action tested here needs a user.
     */
    private fun openSettings(): SettingsActivity {
        logIn()
        return Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    }

    @Test
    fun theVersionCheckAsksForTheLatestVersion() {
        val settings = openSettings()
        tap(settings.binding.flCheckVersion)
        // The version check must send appType=1 in its query.
        waitForHit("/api/app/appVersion/getLatestVersion") { it.query()?.contains("appType=1") == true }
    }

    @Test
    fun theTwoFactorSwitchKeepsWhatTheServerSet() {
        val settings = openSettings()
        tap(settings.binding.flSyz)
        waitForHit("/api/app/appAccount/updateFactor")
        // The factor is stored from the updateFactor answer, so the poll passes only after that
        // answer has been handled.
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
        typeAndLogIn("secret-77")
        // The encrypted password exactly as the login request sent it, which the deletion request
        // must send back.
        val password = JSONObject(waitForHit("/api/app/login").body()).getString("password")
        waitUntil("logged in") { LoginUtils.isLogin() }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        tap(settings.binding.tvLogOff)
        confirm(settings)
        val body = JSONObject(waitForHit("/api/app/appAccount/cancelAccount").body())
        // 77 is the userId the login answer gave.
        assertEquals("77", body.getString("userId"))
        // Guards against both passwords being empty, which would let the equality below pass for
        // nothing.
        assertFalse(password.isEmpty())
        assertEquals(password, body.getString("password"))
        waitUntil("logged out") { !LoginUtils.isLogin() }
        assertFalse(LoginUtils.isLogin())
    }
}
