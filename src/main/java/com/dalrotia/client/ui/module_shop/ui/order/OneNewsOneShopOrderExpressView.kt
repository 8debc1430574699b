/*
 * The view type for the order express presenter; it declares nothing beyond IView.
 */
package com.dalrotia.client.ui.module_shop.ui.order

import com.dalrotia.client.net.IView

interface OneNewsOneShopOrderExpressView : IView
