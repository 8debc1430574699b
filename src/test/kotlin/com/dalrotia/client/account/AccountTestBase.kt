package com.dalrotia.client.account

import com.brineno.guanhuaiclient.entity.AppThemeEntity
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.dalrotia.client.R
import com.dalrotia.client.ui.login.PasswordLoginActivity
import com.dalrotia.client.ui.module_main.my.MyActivity
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_mine.MineFragment
import com.dalrotia.client.util.AppInfoUtils
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import org.junit.Before
import org.robolectric.Robolectric
import com.dalrotia.client.AppTestBase

/**
 * Runs each test against the stand-in server (stubs/data) and waits for the app's requests and
 * main-thread results the way a user would wait for the screen.
 */
abstract class AccountTestBase : AppTestBase() {

    @Before
    override fun startStandIn() {
        if (!Hawk.isBuilt()) Hawk.init(app).build() // the store LoginUtils keeps the user in, as the app starts it
        com.blankj.utilcode.util.Utils.init(app) // the toasts the screens show go through it
        super.startStandIn()
    }

    /** The text of the last toast, set as its text or shown in its own view. */
    fun toastText(): String? {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
            ?: (toast.view as? android.view.ViewGroup)?.let { v ->
                (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<android.widget.TextView>().firstOrNull()?.text?.toString()
            } ?: (toast.view as? android.widget.TextView)?.text?.toString()
    }

    /** The mine page as the avatar in the home top bar opens it, logged in, with the sign-in shown. */
    fun openMine(): MineFragment {
        logIn()
        AppInfoUtils.saveAppTheme(Gson().fromJson("""{"hasSignin":1}""", AppThemeEntity::class.java))
        val my = Robolectric.buildActivity(MyActivity::class.java).setup().get()
        waitUntil("the mine page") { findFragment<MineFragment>(my.supportFragmentManager)?.isResumed == true }
        return findFragment(my.supportFragmentManager)!!
    }

    /** The password login screen with the phone and [password] typed, the agreement ticked and login tapped. */
    fun typeAndLogIn(password: String): PasswordLoginActivity {
        val login = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get()
        login.binding.etMobile.setText("13800000000")
        login.binding.etPassword.setText(password)
        login.binding.cbAgree.isChecked = true
        tap(login.binding.tvLogin)
        return login
    }

    /** Confirms the question the screen asked, once it shows. */
    fun confirm(screen: Activity) {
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
}
