package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.OrderDetail
import com.dalrotia.client.net.IView

/**
 * isLoadMore tells the view whether to append the page or replace the list.
 */
interface ShopOrderListView : IView {
    fun getOrderDataSuccess(isLoadMore: Boolean, data: List<OrderDetail>)
    fun dismissLoad()
}
