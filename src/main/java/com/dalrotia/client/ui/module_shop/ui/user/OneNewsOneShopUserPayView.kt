package com.dalrotia.client.ui.module_shop.ui.user

import com.dalrotia.client.net.IView

/**
 * Screen contract whose only duty beyond IView is dismissLoad.
 */
interface OneNewsOneShopUserPayView : IView {
    fun dismissLoad()
}
