/*
 * Wraps each order state result in a ChangeOrderResultEvent and posts it on the default EventBus
 * for any registered subscribers.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.ChangeOrderResultEvent
import org.greenrobot.eventbus.EventBus

object ChangeOrderResultPoster : (CartOrderEntityStateEntity) -> Unit{
    override fun invoke(result: CartOrderEntityStateEntity) {
        EventBus.getDefault().post(ChangeOrderResultEvent(result))
    }
}
