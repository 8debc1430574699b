/*
 * Handles an order action reply: code 0 posts OrderRefreshPage on the default EventBus to reload
 * the order list, and the server message is toasted either way.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.OrderRefreshPage
import org.greenrobot.eventbus.EventBus

internal object PostOrderRefreshCallback : (AddCartStateEntity) -> Unit {
    override fun invoke(result: AddCartStateEntity) {
        if (result.code == 0) {
            EventBus.getDefault().post(OrderRefreshPage())//刷新订单列表
        }
        ToastUtils.showShort(result.message)
    }

}
