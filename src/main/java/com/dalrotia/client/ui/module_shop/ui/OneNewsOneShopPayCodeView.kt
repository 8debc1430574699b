/*
 * Extends IView with dismissLoad, which the presenter calls from its finished callbacks.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.dalrotia.client.net.IView

interface OneNewsOneShopPayCodeView : IView {
    fun dismissLoad()
}
