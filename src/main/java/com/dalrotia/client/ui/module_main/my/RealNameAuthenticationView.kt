/*
 * Callback the presenter uses to close the screen's loading indicator.
 */
package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.net.IView

interface RealNameAuthenticationView : IView {
    fun dismissLoad(isFinished: Boolean)
}
