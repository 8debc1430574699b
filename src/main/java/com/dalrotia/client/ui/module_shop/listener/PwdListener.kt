package com.dalrotia.client.ui.module_shop.listener

/**
 * Called once the six digits of the pay password are entered.
 */
interface PwdListener {
    fun inputPwdSuccess(pwd: String)
}
