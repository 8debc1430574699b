/*
 * A callback for add-to-cart results that ignores the result it receives.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

internal object AddCartStateNoOp : (AddCartStateEntity) -> Unit {
    override fun invoke(it: AddCartStateEntity) {
    }
}
