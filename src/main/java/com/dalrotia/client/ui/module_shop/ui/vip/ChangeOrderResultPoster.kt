/*
 * A callback that wraps a cart-order state result in a ChangeOrderResultEvent and posts it on the
 * default EventBus, where any subscribers registered with it receive it.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.ChangeOrderResultEvent

import org.greenrobot.eventbus.EventBus

internal object ChangeOrderResultPoster : (CartOrderEntityStateEntity) -> Unit {
    override fun invoke(result: CartOrderEntityStateEntity) {
        EventBus.getDefault().post(ChangeOrderResultEvent(result))
    }
}
