/*
 * Lets the presenter hide its loading indicator once a request finishes.
 */
package com.dalrotia.client.ui.module_shop.ui.shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopShopSettingView : IView {
    fun dismissLoad()
}
