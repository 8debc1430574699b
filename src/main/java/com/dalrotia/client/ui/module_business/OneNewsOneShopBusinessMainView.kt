/*
 * Callbacks the pickup-order presenter uses to hand a list page to the screen and to end loading.
 */
package com.dalrotia.client.ui.module_business

import com.brineno.guanhuaiclient.entity.OrderDetail
import com.dalrotia.client.net.IView
import java.util.ArrayList

interface OneNewsOneShopBusinessMainView : IView {
    /**
     * 获取自提单列表
     */
    fun getPickupOrderList(isLoadMore: Boolean, data: ArrayList<OrderDetail>)

    fun dismissLoad();
}
