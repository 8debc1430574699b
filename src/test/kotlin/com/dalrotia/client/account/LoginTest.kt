package com.dalrotia.client.account

import com.dalrotia.client.util.LoginUtils
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Logging in with a password (sent RSA-encrypted), and with the SMS code a two-factor account asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the screens alone; the test base starts the stores they read
class LoginTest : AccountTestBase() {

    @Test
    fun aPasswordLoginSendsThePasswordEncryptedAndKeepsTheUser() {
        val login = typeAndLogIn("secret-77")
        val hit = waitForHit("/api/app/login")
        // The phone number is sent as the name field, while the typed password must not appear in
        // clear anywhere in the body.
        assertTrue(hit.body().contains("\"name\":\"13800000000\""))
        assertFalse(hit.body().contains("secret-77"))
        // The login is stored only after the response has been handled off the test thread, so it
        // is polled rather than asserted at once.
        waitUntil("logged in") { LoginUtils.isLogin() }
        assertEquals("token-77", LoginUtils.getToken())
        assertFalse(LoginUtils.isLoginExpired())
        waitUntil("login screen closes") { login.isFinishing }
    }

    @Test
    fun theSessionTokenIsNotWrittenToTheLog() {
        typeAndLogIn("secret-77")
        waitUntil("logged in") { LoginUtils.isLogin() }
        // Scans every message logged under the OkHttp tag for the token that the login answer
        // returned.
        assertFalse(ShadowLog.getLogsForTag("OkHttp").any { it.msg.contains("token-77") })
    }

    @Test
    fun aWrongPasswordLeavesTheUserLoggedOutAndSaysWhy() {
        // A non-zero code with a msg must surface as a toast of that msg and leave the screen open
        // with no user stored.
        standIn.answer("portal.example", "/api/app/login", """{"code":1,"msg":"账号或密码错误","factorCode":0,"token_expire":0}""")
        val login = typeAndLogIn("wrong")
        waitForHit("/api/app/login")
        waitUntil("the error shows") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertFalse(LoginUtils.isLogin())
        assertFalse(login.isFinishing)
    }

    @Test
    fun aTwoFactorAccountLogsInWithTheSmsCode() {
        // A factorCode of 1002 together with a factorToken makes the app ask for an SMS code
        // instead of finishing the login.
        standIn.answer("portal.example", "/api/app/login", """{"code":0,"msg":"ok","factorCode":1002,"factorToken":"factor-1","token_expire":0}""")
        val login = typeAndLogIn("secret-77")
        // The password exactly as it was sent, already encrypted, is kept to compare with what
        // LoginUtils stores after the code login.
        val sent = org.json.JSONObject(waitForHit("/api/app/login").body()).getString("password")
        var popup: BasePopupView? = null
        waitUntil("the SMS code popup") {
            // The popup is attached somewhere under the window's decor view and may take several
            // polls to appear, so the search runs inside the poll.
            popup = (login.window.decorView as android.view.ViewGroup).let { findPopup(it) }
            popup != null
        }
        assertFalse(LoginUtils.isLogin())
        val root = popup!!
        tap(root.findViewById<android.view.View>(com.dalrotia.client.R.id.tv_get_code)!!)
        waitForHit("/api/app/appsms/sendCode")
        val code = root.findViewById<android.widget.EditText>(com.dalrotia.client.R.id.et_code)!!
        assertTrue("the code field shows", code.isShown)
        code.setText("123456")
        tap(root.findViewById<android.view.View>(com.dalrotia.client.R.id.tv_login)!!)
        val hit = waitForHit("/api/app/appAccount/regAccountByMobile")
        // The code-login request must carry both the typed code and the factorToken from the first
        // answer, which ties the two steps together.
        assertTrue(hit.body().contains("\"captchaInput\":\"123456\""))
        assertTrue(hit.body().contains("\"factorToken\":\"factor-1\""))
        waitUntil("logged in") { LoginUtils.isLogin() }
        waitUntil("login screen closes") { login.isFinishing }
        // LoginUtils keeps the encrypted password from the first request, not the plain text, so
        // deleting the account can send it later.
        assertEquals("kept for log-off", sent, LoginUtils.pwd)
    }

    @Test
    fun aFailedSmsCodeRequestCanBeSentAgain() {
        standIn.answer("portal.example", "/api/app/login", """{"code":0,"msg":"ok","factorCode":1002,"factorToken":"factor-1","token_expire":0}""")
        // A failing sendCode answer, so the test checks that the get-code button works again after
        // an error.
        standIn.answer("portal.example", "/api/app/appsms/sendCode", """{"code":1,"msg":"发送失败"}""")
        val login = typeAndLogIn("secret-77")
        var popup: BasePopupView? = null
        waitUntil("the SMS code popup") {
            popup = findPopup(login.window.decorView as android.view.ViewGroup)
            popup != null
        }
        val getCode = popup!!.findViewById<android.view.View>(com.dalrotia.client.R.id.tv_get_code)!!
        tap(getCode)
        waitForHit("/api/app/appsms/sendCode")
        // Every poll taps again, so the wait ends as soon as a tap made after the failure was
        // handled reaches the server a second time.
        waitUntil("the code asked for again") {
            tap(getCode)
            hits("/api/app/appsms/sendCode").size >= 2
        }
    }

    /**
     * Depth-first search that tests each child before descending into it. Returns the first
     * LoginPopup found, or null when none is attached.
     */
    private fun findPopup(group: android.view.ViewGroup): BasePopupView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is com.dalrotia.client.ui.popup.LoginPopup) return child
            if (child is android.view.ViewGroup) findPopup(child)?.let { return it }
        }
        return null
    }
}
