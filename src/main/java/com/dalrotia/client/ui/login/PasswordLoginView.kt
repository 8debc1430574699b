/*
 * Callbacks a password login screen gets from its presenter: login outcome, a sent code and the
 * end of loading.
 */
package com.dalrotia.client.ui.login

import com.dalrotia.client.net.IView

interface PasswordLoginView : IView {
    fun loginFailed(msg: String)
    fun loginSuccess()
    fun tencentLoginSuccess(bindPhone: Boolean)
    fun getCodeSuccess()
    fun dismissLoad()
}
