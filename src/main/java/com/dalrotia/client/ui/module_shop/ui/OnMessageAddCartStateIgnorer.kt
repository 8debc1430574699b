/*
 * Callback that accepts an add-to-cart state result and discards it without any side effect.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

object OnMessageAddCartStateIgnorer : (AddCartStateEntity) -> Unit {
    override fun invoke(it: AddCartStateEntity) {
        //result is ignored
    }
}
