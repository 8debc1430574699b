package com.dalrotia.client.account

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mine page, as the avatar in the home top bar opens it: the user's header and the day's sign-in. */
@RunWith(RobolectricTestRunner::class)
class MineTest : AccountTestBase() {

    @Test
    fun theHeaderShowsTheUserAndSigningInAddsTheDaysPoints() {
        val mine = openMine()
        waitForHit("/api/app/appAccount/findAppUserBaseInfo")
        waitUntil("the user's name") { mine.binding.idTvUserName.text.toString() == "测试用户" }
        waitUntil("the week's sign-ins") { mine.binding.signButton.text.toString() == "立即签到" }
        tap(mine.binding.signButton)
        waitForHit("/api/app/appUserSignRecord/sign")
        waitUntil("the new total") { mine.binding.myScore.text.toString().endsWith("：125") }
        assertEquals("已签到", mine.binding.signButton.text.toString())
    }

    @Test
    fun aUserWithNoLoginIsSentToTheLoginScreenFromMyCollection() {
        val my = org.robolectric.Robolectric.buildActivity(com.dalrotia.client.ui.module_main.my.MyActivity::class.java).setup().get()
        waitUntil("the mine page") { findFragment<com.dalrotia.client.ui.module_mine.MineFragment>(my.supportFragmentManager)?.isResumed == true }
        tap(findFragment<com.dalrotia.client.ui.module_mine.MineFragment>(my.supportFragmentManager)!!.binding.idMyCollection)
        waitForStarted(com.dalrotia.client.ui.login.PasswordLoginActivity::class.java.name)
    }
}
