/*
 * Lets the pay presenter close the loading view once a request ends.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.dalrotia.client.net.IView

interface OneNewsOneShopPayView : IView {
    fun dismissLoad()
}
