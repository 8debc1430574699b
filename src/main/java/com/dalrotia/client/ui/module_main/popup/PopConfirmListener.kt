/*
 * NormalConfirmPopup calls these after dismissing; cancel does nothing unless overridden.
 */
package com.dalrotia.client.ui.module_main.popup

interface PopConfirmListener {
    fun onConfirm()

    fun onCancel() {}
}
