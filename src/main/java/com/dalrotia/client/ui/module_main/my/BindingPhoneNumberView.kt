/*
 * Results the presenter reports: code sent, code failed, binding done.
 */
package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.net.IView

interface BindingPhoneNumberView : IView {
    fun getCodeSuccess()
    fun getCodeError()
    fun bindingSuccess()
}
