/*
 * Callback contract through which the scan-record presenter delivers a page of records and closes
 * loading.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.UserCouponEntity
import com.dalrotia.client.net.IView

interface OneNewsOneShopScanRecordView : IView {
    fun getCouponRecordList(isLoadMore: Boolean, total: Int, data: ArrayList<UserCouponEntity>)
    fun dismissLoad()
}
