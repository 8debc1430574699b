/*
 * Contract ShopCouponFragment implements: take a coupon page with its load-more flag, and close
 * the loading popup.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.UserCouponDetail
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface ShopCouponView : IView {
    fun getCouponListSuccess(isLoadMore: Boolean, data: ArrayList<UserCouponDetail>)
    fun dismissLoad()
}
