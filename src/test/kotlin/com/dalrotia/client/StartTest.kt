/*
 * Drives the app's launch in Robolectric from SplashActivity. Each test may first seed consent or
 * login state, then launches the splash with a launcher intent and pumps the main looper until the
 * splash starts HomeActivity. reachHome builds that activity and waits for its tab row to fill.
 * Tests use the server's recorded hits to know a request went out, then look for popups and
 * loading views by walking the view tree. shot renders the decor view with native graphics into a
 * PNG.
 */
package com.dalrotia.client

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.login.PrivacyContractPopup
import com.dalrotia.client.ui.module_live.fragment.OneNewsLiveLineFragment
import com.dalrotia.client.ui.splash.SplashActivity
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.standin.StandIn
import com.lxj.xpopup.impl.LoadingPopupView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start, as a user's tap on its launcher icon begins it, against the stand-in server and
 * its stubs/data answers. It is also the README's start command: each screen reached is printed and
 * drawn to target/screens/<name>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    private lateinit var standIn: StandIn
    /**
     * Kept so stop can destroy the home activity; null when a test never reaches home.
     */
    private var homeScreen: ActivityController<HomeActivity>? = null

    @Before
    fun startServer() {
        standIn = StandIn.fromSystemProperties()
    }

    @After
    fun stop() {
        homeScreen?.destroy() // as a user leaves: the live tab's poll stops with its screen
        standIn.close()
        // ARouter is process-wide, so destroying it keeps one test's router from carrying into the
        // next.
        ARouter.getInstance().destroy()
    }

    @Test
    fun firstLaunchAsksConsentThenReachesHomeWithThePlatesAsTabs() {
        val splash = launch()
        val popup = findView(splash.window.decorView, PrivacyContractPopup::class.java)
        assertNotNull("the privacy popup shows on a first launch", popup)
        shot(splash, "1-splash-privacy")
        // Confirming must store consent before the splash moves on toward home.
        popup!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(LoginUtils.isAgreeContract())

        val home = reachHome(splash)
        val tabs = home.binding.llTab
        val names = (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() }
        // The tab names are checked against the raw plate-menu file the server serves, so each
        // name must appear quoted in it; order and count are not compared.
        val plates = File(System.getProperty("standin.data"), "portal.example/api/app/plate_menu/AppList.json").readText()
        // isNotEmpty is needed because all() is true on an empty list.
        assertTrue("tabs $names", names.isNotEmpty() && names.all { plates.contains("\"$it\"") })
        shot(home, "2-home")
    }

    @Test
    fun aFirstLaunchOpensHomeOnce() {
        val splash = launch()
        findView(splash.window.decorView, PrivacyContractPopup::class.java)!!.findViewById<View>(R.id.tv_confirm).performClick()
        reachHome(splash)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // reachHome already took the home intent off the queue, so any intent left after three
        // more seconds is a second start.
        assertNull("home started again", shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun skippingTheLaunchAdOpensHomeOnce() {
        // With consent stored beforehand, the splash shows no popup.
        LoginUtils.updateAgreeContract(true)
        val splash = launch()
        idleUntil("the skip label") { splash.binding.tvSkip.visibility == View.VISIBLE }
        splash.binding.tvSkip.performClick()
        reachHome(splash)
        // Five seconds of looper time let any timer still running after the skip fire, in case it
        // would start home a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull("home started again", shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun laterLaunchGoesOnWithoutThePopup() {
        LoginUtils.updateAgreeContract(true)
        val splash = launch()
        assertNull(findView(splash.window.decorView, PrivacyContractPopup::class.java))
        reachHome(splash)
    }

    @Test
    fun anExpiredLoginIsClearedAtStart() {
        LoginUtils.updateAgreeContract(true)
        // The token expired one second ago; launching alone, without reaching home, must clear it.
        LoginUtils.saveUserInfo(UserEntity(userId = "7", token = "t", tokenExpired = System.currentTimeMillis() - 1000))
        launch()
        assertFalse(LoginUtils.isLogin())
    }

    @Test
    fun theNewsAndMineTabsShowNoLoadingOnceTheirContentCame() {
        LoginUtils.updateAgreeContract(true)
        val home = reachHome(launch())
        // A recorded hit only shows the request was sent; the extra second lets its answer reach
        // the main thread.
        idleUntil("the news list's answer") { standIn.hits.any { it.path() == "/api/app/cmsPlateSection/AppGetListForNew" } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shot(home, "3-news-tab")
        assertNull("a loading square over the news tab", findView(home.window.decorView, LoadingPopupView::class.java))

        val tabs = home.binding.llTab
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.first { it.text.toString() == "我的" }.performClick()
        idleUntil("the mine page's answer") { standIn.hits.any { it.path() == "/api/app/appUserSignRecord/getWeekNum" } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The loading ends on the main looper once the answer's stream has finished on its own thread.
        idleUntil("the loading over the mine tab to end") { findView(home.window.decorView, LoadingPopupView::class.java) == null }
        shot(home, "4-mine-tab")
        assertNull("a loading square over the mine tab", findView(home.window.decorView, LoadingPopupView::class.java))
    }

    @Test
    fun theLiveTabShowsNoLoadingOnceItsRowsCame() {
        // Overrides the plate menu with only a news and a live plate, so the home tabs include the
        // live one whatever the data files hold.
        standIn.answer("portal.example", "/api/app/plate_menu/AppList", """{"code":0,"msg":"ok","data":[
            {"plateId":1,"plateName":"新闻","plateClass":"news","plateSort":1,"plateType":"1","plateH5":"","isEdit":1,"plateStatus":"Y","extension":""},
            {"plateId":8,"plateName":"直播","plateClass":"live","plateSort":2,"plateType":"1","plateH5":"","isEdit":0,"plateStatus":"Y","extension":""}]}""")
        LoginUtils.updateAgreeContract(true)
        val home = reachHome(launch())
        val tabs = home.binding.llTab
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.first { it.text.toString() == "直播" }.performClick()
        idleUntil("the live tab's rows") {
            // Ready means the live fragment's topic list holds exactly 7 items; each ?. keeps the
            // check false until the fragment, binding and adapter exist.
            home.supportFragmentManager.fragments.filterIsInstance<OneNewsLiveLineFragment>().firstOrNull()?.binding?.rvTopicItem?.adapter?.itemCount == 7
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The loading ends on the main looper once the answer's stream has finished on its own thread.
        idleUntil("the loading over the live tab to end") { findView(home.window.decorView, LoadingPopupView::class.java) == null }
        shot(home, "5-live-tab")
        assertNull("a loading square over the live tab", findView(home.window.decorView, LoadingPopupView::class.java))
    }

    private fun idleUntil(what: String, condition: () -> Boolean) {
        // The deadline is wall-clock time, while each turn advances the looper's clock by 100 ms
        // and sleeps 20 ms so answers from other threads can land.
        val deadline = System.currentTimeMillis() + 10_000
        // The condition is checked before any idling, so one that already holds returns at once.
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun launch(): SplashActivity {
        // A MAIN/LAUNCHER intent makes the start look to the splash like a tap on the launcher
        // icon.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
        // setup() runs create, start, resume and visible, so the splash's views and any popup
        // exist on return.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        println("screen: splash")
        return splash
    }

    /** Runs the main looper (network answers, the ad countdown) until the splash starts home, then opens it. */
    private fun reachHome(splash: Activity): HomeActivity {
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        // Polls in 500 ms looper steps for up to 20 s of wall time; the first intent the splash
        // starts must be home.
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
            next = shadowOf(splash).nextStartedActivity
        }
        // A timeout leaves next null, which also fails here.
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        // The splash's own intent is used, so home gets whatever extras the splash put in it.
        homeScreen = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        val home = homeScreen!!.get()
        val tabsDeadline = System.currentTimeMillis() + 10_000
        // idle() runs only due tasks without advancing time; a timeout still returns home, with an
        // empty tab row.
        while (home.binding.llTab.childCount == 0 && System.currentTimeMillis() < tabsDeadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("screen: home, tabs ${home.binding.llTab.childCount}")
        return home
    }

    private fun <T : View> findView(root: View, type: Class<T>): T? {
        // Pre-order, depth first: the root wins over its children, and the first match in child
        // order ends the search.
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) findView(root.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun shot(activity: Activity, name: String) {
        val view = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the window has no size yet.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The app.shots property redirects the output; mkdirs creates the folder on first use.
        val dir = File(System.getProperty("app.shots", "target/screens")).apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${File(dir, "$name.png")}")
    }

    private fun assertTrue(message: String, condition: Boolean) = org.junit.Assert.assertTrue(message, condition)
    private fun assertTrue(condition: Boolean) = org.junit.Assert.assertTrue(condition)
}
