/*
 * Declares a callback with two parameterless methods, ClickCode and ClickScan.
 */
package com.dalrotia.client.ui.module_shop.listener

interface ScanAndCodeListener {
    fun ClickCode()
    fun ClickScan()
}
