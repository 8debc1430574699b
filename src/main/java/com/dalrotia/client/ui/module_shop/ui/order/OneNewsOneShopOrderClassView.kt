/*
 * View contract for the order screen, adding nothing beyond IView.
 */
package com.dalrotia.client.ui.module_shop.ui.order

import com.dalrotia.client.net.IView

interface OneNewsOneShopOrderClassView:IView {
}
