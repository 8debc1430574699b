package com.dalrotia.client.ui.module_shop.ui.user

import com.dalrotia.client.net.IView

/**
 * Screen contract whose only duty beyond IView is dissMissLoad.
 */
interface OneNewsOneShopUserPayView : IView {
    fun dissMissLoad()
}
