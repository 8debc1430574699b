package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

/**
 * Shared stateless handler for callers that must pass a state callback.
 */
object OnMessageStateNoop : (AddCartStateEntity) -> Unit {
    override fun invoke(p1: AddCartStateEntity) {
        // the result is not used
    }
}
