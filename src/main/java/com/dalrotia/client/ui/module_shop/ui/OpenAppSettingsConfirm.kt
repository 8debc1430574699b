/*
 * Popup confirm handler that opens the app's settings via openAppSettings for the shop detail
 * activity; cancelling does nothing.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener

class OpenAppSettingsConfirm(val activity: OneNewsOneShopDetailActivity) : PopConfirmListener {
    override fun onConfirm() {
        openAppSettings(activity)
    }

    override fun onCancel() {

    }
}
