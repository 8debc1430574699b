package com.dalrotia.client.ui.module_pos

import com.brineno.guanhuaiclient.entity.PosAddCartEntity
import com.dalrotia.client.ui.listener.WeighPageCloseListener

/**
 * The weight typed in for a weighed cart row becomes its quantity.
 */
class OrderWeighListener(
    private val item: PosAddCartEntity,
    private val activity: OneNewsPosMainActivity
) : WeighPageCloseListener {
    override fun onPageClose(weigh: String) {
        item.quantity = weigh.toDouble()
        activity.refreshPage()
    }

    override fun onInputEmpty() {
        activity.mPresenter?.showToastPopup("重量不能为空")
    }
}
