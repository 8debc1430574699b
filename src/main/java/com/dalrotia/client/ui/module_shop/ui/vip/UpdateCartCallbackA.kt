/*
 * An update-cart callback that ignores the result it receives.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

internal object UpdateCartCallbackA : (AddCartStateEntity) -> Unit {
    override fun invoke(p1: AddCartStateEntity) {
    }
}
