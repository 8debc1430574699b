/*
 * Callback that takes an add-to-cart state result and drops it, changing no state.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

object UpdateCartAddStateIgnorerTwo : (AddCartStateEntity) -> Unit{
    override fun invoke(it: AddCartStateEntity) {
        //result is ignored
    }
}
