/*
 * Cart-state callback that discards every AddCartStateEntity it receives and does nothing.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

object IgnoreCartStateUpdateFirst : (AddCartStateEntity) -> Unit {
    override fun invoke(state: AddCartStateEntity) {
        //忽略更新购物车的响应，不做任何处理
    }
}
