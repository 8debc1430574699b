/*
 * Declares a callback with two parameterless methods, ClickCart-clearing and GoToPay.
 */
package com.dalrotia.client.ui.module_shop.listener

interface ShopListener {
    fun ClearCart()
    fun GoToPay()
}
