/*
 * View contract that receives the convert list, possibly null, from BeanExchangePresenter.
 */
package com.dalrotia.client.ui.module_shop.beanExchange

import com.brineno.guanhuaiclient.entity.CdiConvertListData
import com.dalrotia.client.net.IView

interface BeanExchangeView : IView {
    fun onConvertListLoaded(data: CdiConvertListData?)
}
