/*
 * Callback that wraps the CartOrderEntityStateEntity it receives in a
 * BusinessChangeOrderResultEvent and posts it on the default EventBus, so that subscribers receive
 * the order-change result.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import com.brineno.guanhuaiclient.entity.BusinessChangeOrderResultEvent
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import org.greenrobot.eventbus.EventBus

object PostChangeOrderResult : (CartOrderEntityStateEntity) -> Unit {
    override fun invoke(state: CartOrderEntityStateEntity) {
        EventBus.getDefault().post(
            BusinessChangeOrderResultEvent(state)
        )
    }

}
