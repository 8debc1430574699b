/*
 * Popup listener whose confirm opens the app's settings from the detail activity, while cancelling
 * does nothing.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener

class OpenAppSettingsPopListener(private val activity: OneNewsOneShopClothDetailActivity) :
    PopConfirmListener {

    override fun onConfirm() {
        activity.openAppSettings()
    }

    override fun onCancel() {

    }
}
