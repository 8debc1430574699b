/*
 * Callback that takes an add-to-cart state result and ignores it, with no side effect.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

object UpdateCartAddStateIgnorerOne : (AddCartStateEntity) -> Unit{
    override fun invoke(it: AddCartStateEntity) {
        //result is ignored
    }
}
