/*
 * No-argument callback that posts a new BusinessChangeOrderResultErrorEvent on the default
 * EventBus each time it is invoked.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import com.brineno.guanhuaiclient.entity.BusinessChangeOrderResultErrorEvent
import org.greenrobot.eventbus.EventBus

object PostChangeOrderError : () -> Unit {

    override fun invoke() {
        EventBus.getDefault().post(
            BusinessChangeOrderResultErrorEvent()
        )
    }
}
