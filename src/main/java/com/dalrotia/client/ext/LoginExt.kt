package com.dalrotia.client.ext

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.util.LoginUtils

/** The screen a user who is not logged in is sent to. */
const val LOGIN_PATH = "/MODULE_LOGIN/CodeLoginActivity"

/**
 * The route itself for a logged-in user; otherwise the login route, so that navigation() opens
 * the login screen instead.
 */
fun Postcard.withLogin(): Postcard =
    if (LoginUtils.isLogin()) this else ARouter.getInstance().build(LOGIN_PATH)

@JvmName("withLoginOf")
fun withLogin(postcard: Postcard): Postcard = postcard.withLogin()

/** Runs [action] for a logged-in user; otherwise opens the login screen. */
fun checkLogin(context: Context, action: () -> Unit) {
    if (LoginUtils.isLogin()) {
        action()
    } else {
        ARouter.getInstance().build(LOGIN_PATH).navigation(context)
    }
}
