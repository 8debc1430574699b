/*
 * Forwards an order change result to subscribers by wrapping it in a ChangeOrderResultEvent and
 * posting it on the default EventBus.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.ChangeOrderResultEvent
import org.greenrobot.eventbus.EventBus

object PostChangeOrderResult : (CartOrderEntityStateEntity) -> Unit{
    override fun invoke(entityStateEntity: CartOrderEntityStateEntity) {
        EventBus.getDefault().post(ChangeOrderResultEvent(entityStateEntity))
    }

}
