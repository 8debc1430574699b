package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

/**
 * Second handler with the same ignoring behaviour as UpdateCartCallbackOne.
 */
object UpdateCartCallbackTwo : (AddCartStateEntity) -> Unit{
    override fun invoke(changeCartEntity: AddCartStateEntity) {
        // the result is not used
    }
}
