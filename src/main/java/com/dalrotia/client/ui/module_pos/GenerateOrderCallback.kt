/*
 * Receives the newly created order, stores its id on the activity as payOrderId and starts payment
 * for it.
 */
package com.dalrotia.client.ui.module_pos

import com.brineno.guanhuaiclient.entity.OrderResponseEntity

internal class GenerateOrderCallback(private val activity: OneNewsPosMainActivity) :
    (OrderResponseEntity) -> Unit {
    override fun invoke(response: OrderResponseEntity) {
        val order = response.order
        if (order != null) {
            // A missing order or an id of zero or less does nothing.
            if (order.id > 0) {
                activity.payOrderId = order.id
                activity.startPay(order.id!!)
            }
        }
    }
}
