/*
 * Contract a detail screen implements to receive the convert list and the outcome message of an
 * exchange.
 */
package com.dalrotia.client.ui.module_shop.beanExchange

import com.brineno.guanhuaiclient.entity.CdiConvertListData
import com.dalrotia.client.net.IView

interface BeanExchangeDetailView : IView {
    fun onConvertListLoaded(data: CdiConvertListData?)
    fun onExchangeSuccess(message: String?)
    fun onExchangeFailed(errorMsg: String?)
}
