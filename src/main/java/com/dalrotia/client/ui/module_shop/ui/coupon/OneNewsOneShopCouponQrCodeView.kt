/*
 * View contract for the coupon code screen, declaring nothing beyond IView.
 */
package com.dalrotia.client.ui.module_shop.ui.coupon

import com.dalrotia.client.net.IView

interface OneNewsOneShopCouponQrCodeView : IView {


}
