/*
 * Lets the presenter dismiss the screen's loading indicator after a request.
 */
package com.dalrotia.client.ui.module_shop.ui.user

import com.dalrotia.client.net.IView

interface OneNewsOneShopUserCenterView : IView {
    fun dismissLoad()
}
