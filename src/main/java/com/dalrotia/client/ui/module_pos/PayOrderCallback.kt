/*
 * After an order is confirmed, copies its id and category onto the activity. It then asks the
 * presenter to generate the order, and GenerateOrderCallback starts payment when that returns.
 */
package com.dalrotia.client.ui.module_pos

import com.brineno.guanhuaiclient.entity.PosCartOrderEntityStateEntity

internal class PayOrderCallback(private val activity: OneNewsPosMainActivity) :
    (PosCartOrderEntityStateEntity) -> Unit {
    override fun invoke(confirmState: PosCartOrderEntityStateEntity) {
        val data = confirmState.data
        if (data != null) {
            activity.orderId = data.id
            activity.category = data.category
            // mNewMyCashDataEntity must already be loaded when this runs, since !! throws on null.
            activity.mPresenter?.generateOrder(
                activity.orderId, activity.mNewMyCashDataEntity!!.id.toString(), "6",
                GenerateOrderCallback(activity)
            )
        }
    }
}
