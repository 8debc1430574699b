package com.dalrotia.client.ui.login

import com.dalrotia.client.net.IView

/**
 * What a login presenter reports back to its screen.
 */
interface OneNewsLoginView : IView {
    fun loginSuccess()

    fun loginFailed(msg: String)

    fun getCodeSuccess()

    fun getCodeError()

    fun tencentLoginSuccess(bindPhone: Boolean)

    fun dismissLoad()
}
