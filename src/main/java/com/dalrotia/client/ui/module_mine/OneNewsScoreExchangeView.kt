/*
 * Callbacks the exchange presenter uses to report results and end loading.
 */
package com.dalrotia.client.ui.module_mine

import com.dalrotia.client.net.IView

interface OneNewsScoreExchangeView  : IView {
    fun exchangeSuccess()
    fun exchangeFail(msg: String)
    fun dismissLoad()

}
