/*
 * Opens home tabs 1, 5 and 6 and checks the web views they hold, plus the bank tab's init request
 * when it is refused, fails, or arrives after the screen is gone. openTab builds a fresh home
 * activity on each call and waits for its tab bar before clicking. openBankPage signs in and
 * answers init with a page address, then waits until the bank fragment's web view has a chrome
 * client. The last two tests call that client's file-chooser and permission callbacks by hand and
 * drive the dialogs these open, checking what reaches the page's callbacks.
 */
package com.dalrotia.client.news

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.widget.TextView
import com.lxj.xpopup.impl.LoadingPopupView
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.modules_news.fragment.OneNewsH5NewFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsNoBackH5NewFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsU16Fragment
import com.dalrotia.client.widget.CustomWebView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The web tabs: a plate's page with its share bridge, and the bank page behind real-name
 * authentication. */
@RunWith(RobolectricTestRunner::class)
class WebTabsTest : NewsTestBase() {

    /**
     * Each call builds its own home activity; index counts the tab bar's children, which must
     * number at least seven.
     */
    private fun openTab(index: Int): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("tabs") { home.binding.llTab.childCount >= 7 }
        home.binding.llTab.getChildAt(index).performClick()
        return home
    }

    /** The bank tab, signed in, on the bank's page once its web view has its chrome client. */
    private fun openBankPage(): Pair<HomeActivity, CustomWebView> {
        logIn()
        // A code-0 answer with the page address in data.dataStr is the case in which the fragment
        // goes on to its page.
        standIn.answer("portal.example", "/api/system/hsBank/init", """{"code":0,"msg":"ok","data":{"dataStr":"https://h5.example/bank/index.html"}}""")
        val home = openTab(6)
        // takeIf skips a fragment whose view is gone; the wait ends only once the chrome client
        // the later tests call is set.
        waitUntil("bank page") { findFragment<OneNewsU16Fragment>(home.supportFragmentManager)?.takeIf { it.view != null }?.binding?.webview?.webChromeClient != null }
        val web = findFragment<OneNewsU16Fragment>(home.supportFragmentManager)!!.binding.webview
        return home to web
    }

    @Test
    fun theWebTabShowsThePlatesPageWithTheShareBridge() {
        val home = openTab(1)
        waitUntil("web tab") { findFragment<OneNewsH5NewFragment>(home.supportFragmentManager)?.view != null }
        val web = shadowOf(findFragment<OneNewsH5NewFragment>(home.supportFragmentManager)!!.binding.webview)
        assertEquals("https://h5.example/service/index.html", web.lastLoadedUrl)
        assertNotNull(web.getJavascriptInterface("AndroidShareBridge"))
    }

    @Test
    fun theWebTabWithoutBackShowsItsPage() {
        val home = openTab(5)
        waitUntil("web tab") { findFragment<OneNewsNoBackH5NewFragment>(home.supportFragmentManager)?.view != null }
        val web = shadowOf(findFragment<OneNewsNoBackH5NewFragment>(home.supportFragmentManager)!!.binding.webview)
        assertEquals("https://h5.example/topic/index.html", web.lastLoadedUrl)
    }

    @Test
    fun theBankPageStaysClosedUntilTheUserIsAuthenticated() {
        logIn()
        val home = openTab(6)
        waitUntil("bank tab") { findFragment<OneNewsU16Fragment>(home.supportFragmentManager)?.view != null }
        waitForHit("/api/system/hsBank/init")
        // The condition already holds, so this wait only passes once through waitUntil before the
        // web view is read.
        waitUntil("answer") { true }
        val web = shadowOf(findFragment<OneNewsU16Fragment>(home.supportFragmentManager)!!.binding.webview)
        // Signing in alone does not open the page: the web view was never given a URL.
        assertNull(web.lastLoadedUrl)
    }

    @Test
    fun aFailedBankPageRequestEndsItsLoadingAndSaysSo() {
        logIn()
        // The init answer here is an HTML error page, not the JSON the other tests give.
        standIn.answer("portal.example", "/api/system/hsBank/init", "<html>502 Bad Gateway</html>")
        val home = openTab(6)
        waitForHit("/api/system/hsBank/init")
        val asked = System.currentTimeMillis()
        waitUntil("the answer's turn") { System.currentTimeMillis() - asked > 1000 }
        // No loading popup may be left over the tab once the failure is handled.
        assertNull(findView<LoadingPopupView>(home))
        val toast = ShadowToast.getLatestToast()!!.view as ViewGroup
        // This toast carries its own view, so its text is found among the view's direct TextView
        // children.
        assertTrue((0 until toast.childCount).any { (toast.getChildAt(it) as? TextView)?.text?.toString() == "网络异常，请稍后重试" })
    }

    @Test
    fun theBankPageClosedBeforeItsAnswerCameDropsTheAnswer() {
        logIn()
        standIn.answer("portal.example", "/api/system/hsBank/init", """{"code":1,"msg":"银行维护中"}""")
        // The init reply is held back until countDown, so the screen can be destroyed while the
        // request is pending.
        val answer = standIn.hold("portal.example", "/api/system/hsBank/init")
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitUntil("tabs") { screen.get().binding.llTab.childCount >= 7 }
        screen.get().binding.llTab.getChildAt(6).performClick()
        waitForHit("/api/system/hsBank/init")
        // The activity runs down through pause, stop and destroy before the reply is let go.
        screen.pause().stop().destroy()
        answer.countDown()
        // A lambda, so the shown toasts are read afresh at each check; toasts without a view or
        // message view are dropped.
        val toasts = { shadowOf(app).shownToasts.mapNotNull { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() } }
        // runCatching swallows the timeout: the expected outcome is that the text never appears,
        // so the two-second wait running out is the passing path.
        runCatching { waitUntil("the answer", 2000) { "银行维护中" in toasts() } }
        assertFalse(toasts().toString(), "银行维护中" in toasts())
    }

    @Test
    fun theBankPagesMediaChooserClosedWithBackAnswersThePage() {
        val (_, web) = openBankPage()
        // A chooser request for one image file, without capture.
        val photoInput = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        }
        // Starts non-null so the null assert proves the callback was invoked with null rather than
        // never called.
        var answer: Array<Uri>? = arrayOf()
        web.webChromeClient!!.onShowFileChooser(web, { answer = it }, photoInput)
        // Cancelling the chooser dialog, as Back does, must answer the page's callback with null.
        ShadowAlertDialog.getLatestAlertDialog().cancel()
        waitUntil("the dialog's cancel") { true }
        assertNull(answer)
    }

    @Test
    fun theBankPagesCameraRequestIsPutToTheUserAfterTheSystemGrant() {
        val (home, web) = openBankPage()
        var granted: Array<String>? = null
        web.webChromeClient!!.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://h5.example/")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources }
            override fun deny() {}
        })
        // The chrome client's handling begins with a system permission request from the activity;
        // its code and permissions are replayed below.
        val asked = shadowOf(home).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The result callback is invoked directly with a grant, after the shadow app holds the
        // camera permission.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil("the system's answer") { true }
        // The system grant alone does not grant the page; a dialog naming the page's origin comes
        // next.
        assertNull(granted)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(dialog).message.contains("https://h5.example/"))
        // Only the dialog's allow button passes the requested video-capture resource to grant.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the allow") { true }
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
    }
}
