package com.dalrotia.client.account

import android.view.View
import com.brineno.guanhuaiclient.entity.AppThemeEntity
import com.dalrotia.client.ui.login.PasswordLoginActivity
import com.dalrotia.client.ui.module_main.my.MyActivity
import com.dalrotia.client.ui.module_main.my.SettingsActivity
import com.dalrotia.client.ui.module_mine.MineFragment
import com.dalrotia.client.util.AppInfoUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The mine page, as the avatar in the home top bar opens it: the user's header and the day's sign-in. */
@RunWith(RobolectricTestRunner::class)
class MineTest : AccountTestBase() {

    @Test
    fun theHeaderShowsTheUserAndSigningInAddsTheDaysPoints() {
        val mine = openMine()
        waitForHit("/api/app/appAccount/findAppUserBaseInfo")
        // The name comes from the findAppUserBaseInfo answer, so it is polled until the binding
        // has been updated.
        waitUntil("the user's name") { mine.binding.idTvUserName.text.toString() == "测试用户" }
        waitUntil("the week's sign-ins") { mine.binding.signButton.text.toString() == "立即签到" }
        tap(mine.binding.signButton)
        waitForHit("/api/app/appUserSignRecord/sign")
        // Only the number after the full-width colon is checked, so the label in front of it can
        // change without failing the test.
        waitUntil("the new total") { mine.binding.myScore.text.toString().endsWith("：125") }
        assertEquals("已签到", mine.binding.signButton.text.toString())
    }

    @Test
    fun aUserWithNoLoginIsSentToTheLoginScreenFromMyCollection() {
        val my = org.robolectric.Robolectric.buildActivity(com.dalrotia.client.ui.module_main.my.MyActivity::class.java).setup().get()
        // The fragment is added after setup, so it is looked up by polling until it is resumed
        // rather than right away.
        waitUntil("the mine page") { findFragment<com.dalrotia.client.ui.module_mine.MineFragment>(my.supportFragmentManager)?.isResumed == true }
        tap(findFragment<com.dalrotia.client.ui.module_mine.MineFragment>(my.supportFragmentManager)!!.binding.idMyCollection)
        waitForStarted(com.dalrotia.client.ui.login.PasswordLoginActivity::class.java.name)
    }

    @Test
    fun theMinePageComesBackOnceWhenItsScreenIsRecreated() {
        // recreate() rebuilds the activity from its saved state, and the count catches a second
        // MineFragment added on top of the restored one.
        val my = Robolectric.buildActivity(MyActivity::class.java).setup().recreate().get()
        assertEquals(1, my.supportFragmentManager.fragments.filterIsInstance<MineFragment>().size)
    }

    @Test
    fun aLoginShowsTheUserInTheHeaderAndALogoutTakesThePointsAway() {
        // hasSignin 1 is saved before the activity is built, so the page starts with sign-in
        // turned on.
        AppInfoUtils.saveAppTheme(Gson().fromJson("""{"hasSignin":1}""", AppThemeEntity::class.java))
        val my = Robolectric.buildActivity(MyActivity::class.java).setup().get()
        waitUntil("the mine page") { findFragment<MineFragment>(my.supportFragmentManager)?.isResumed == true }
        val mine = findFragment<MineFragment>(my.supportFragmentManager)!!
        // Set before logging in, so the audit check made after the login answers true and the
        // review row should appear.
        standIn.answer("portal.example", "/api/app/appAudit/judgeAudit", "true") // the user is an editor
        typeAndLogIn("secret-77")
        waitUntil("the user's name") { mine.binding.idTvUserName.text.toString() == "测试用户" }
        waitUntil("the review row of an editor") { mine.binding.rlReview.visibility == View.VISIBLE }
        waitUntil("the user's points") { mine.binding.myScore.text.toString().endsWith("：120") }

        // Logging out happens in another activity, so the mine fragment has to react to the shared
        // login state rather than to its own lifecycle.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        tap(settings.binding.tvLoginOut)
        confirm(settings)
        // With no login, the score row falls back to its placeholder text, the no-login block
        // shows and the review row hides.
        waitUntil("the points go") { mine.binding.myScore.text.toString() == "签到有礼" }
        assertEquals(View.VISIBLE, mine.binding.idLlNoLogin.visibility)
        assertEquals(View.GONE, mine.binding.rlReview.visibility)
    }
}
