/*
 * Callbacks for the pay-record presenter: they deliver a fetched page with its load-more flag and
 * hide loading.
 */
package com.dalrotia.client.ui.module_shop.ui.user

import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.dalrotia.client.net.IView

interface OneNewsOneShopUserPayRecordView : IView {
    fun getUseCoinsLogSuccess(isLoadMore: Boolean, data: ArrayList<UserPaymentRecordEntity>)
    fun dismissLoad()
}
