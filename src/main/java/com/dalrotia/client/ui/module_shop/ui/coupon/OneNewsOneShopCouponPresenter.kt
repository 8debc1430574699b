/*
 * Presenter for the coupon list screen that adds nothing to BasePresenter.
 */
package com.dalrotia.client.ui.module_shop.ui.coupon

import com.dalrotia.client.base.BasePresenter

class OneNewsOneShopCouponPresenter : BasePresenter<OneNewsOneShopCouponView>()
