package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

/**
 * Stateless handler; the cart update outcome is dropped.
 */
object UpdateCartCallbackOne : (AddCartStateEntity) -> Unit{
    override fun invoke(changeCartEntity: AddCartStateEntity) {
        // the result is not used
    }
}
