/*
 * Callbacks for the recharge-record presenter: they hide loading and deliver a VirtualCoinRecord
 * page with its load-more flag.
 */
package com.dalrotia.client.ui.module_shop.ui.user

import com.brineno.guanhuaiclient.entity.VirtualCoinRecord
import com.dalrotia.client.net.IView

interface OneNewsOneShopUserRechargeRecordView : IView {
    fun dismissLoad()

    fun getUseCoinsLogSuccess(isLoadMore: Boolean, data: ArrayList<VirtualCoinRecord>)
}
