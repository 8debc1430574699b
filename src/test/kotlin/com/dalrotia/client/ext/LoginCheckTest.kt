/*
 * Checks the login expiry and the two login gates. withLogin redirects an ARouter postcard to
 * LOGIN_PATH for a guest. checkLogin runs its block only for a user. Each test starts Hawk and
 * ARouter on Robolectric's application, stores a user with a chosen expiry through logIn, and
 * clears both afterwards.
 */
package com.dalrotia.client.ext

import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.util.LoginUtils
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginCheckTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Hawk is the store that LoginUtils reads, and ARouter must be initialised before build()
        // is used.
        Hawk.init(app).build()
        ARouter.init(app)
    }

    @After
    fun tearDown() {
        // Clearing the user and stopping ARouter keeps one test's login out of the next.
        LoginUtils.clearUserInfo()
        ARouter.getInstance().destroy()
    }

    private fun logIn(expiresAt: Long) {
        // Only the expiry time varies; the id and the token stay fixed.
        LoginUtils.saveUserInfo(UserEntity(userId = "7", token = "t1", tokenExpired = expiresAt))
    }

    @Test
    fun loginExpiresAtItsTime() {
        logIn(System.currentTimeMillis() + 60_000)
        assertTrue(LoginUtils.isLogin())
        assertFalse(LoginUtils.isLoginExpired())

        // One millisecond in the past already counts as expired.
        logIn(System.currentTimeMillis() - 1)
        assertTrue(LoginUtils.isLoginExpired())
    }

    @Test
    fun withLoginLetsALoggedInUserThrough() {
        logIn(System.currentTimeMillis() + 60_000)
        // For a logged-in user, withLogin keeps the requested path.
        val postcard = ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserCenterActivity").withLogin()
        assertEquals("/MODULE_SHOP/OneNewsOneShopUserCenterActivity", postcard.path)
        var ran = false
        checkLogin(RuntimeEnvironment.getApplication()) { ran = true }
        assertTrue(ran)
    }

    @Test
    fun withLoginSendsAGuestToLogin() {
        val postcard = ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserCenterActivity").withLogin()
        // For a guest, the postcard is redirected to LOGIN_PATH and checkLogin skips its block.
        assertEquals(LOGIN_PATH, postcard.path)
        var ran = false
        checkLogin(RuntimeEnvironment.getApplication()) { ran = true }
        assertFalse(ran)
    }
}
