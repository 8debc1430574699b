/*
 * View contract for the QR code screen, adding nothing beyond IView.
 */
package com.dalrotia.client.ui.module_shop.ui.order

import com.dalrotia.client.net.IView

interface OneNewsOneShopOrderQrCodeView: IView
