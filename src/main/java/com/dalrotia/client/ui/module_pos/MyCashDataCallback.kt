/*
 * Fills the cashier dashboard from the loaded cash data. When the id is positive, it keeps the
 * entity on the activity, shows order count and amount for the chosen day, and sets the shop name,
 * cashier number and logo. Otherwise the order summary switches to its empty layout.
 */
package com.dalrotia.client.ui.module_pos

import android.view.View
import com.brineno.guanhuaiclient.entity.NewMyCashDataEntity
import com.dalrotia.client.databinding.ActivityPosMainBinding
import com.dalrotia.client.other.GlideEngine

internal class MyCashDataCallback(
    private val activity: OneNewsPosMainActivity,
    private val binding: ActivityPosMainBinding,
) : (NewMyCashDataEntity) -> Unit {
    override fun invoke(it: NewMyCashDataEntity) {
        if (it.id > 0) {
            activity.mNewMyCashDataEntity = it
            // A dayType of 1 shows the today figures. Any other value shows the before figures.
            if (activity.dayType == 1) {
                binding.orderAll.orderNum.text = "${activity.mNewMyCashDataEntity?.todayOrderNum}"
                binding.orderAll.moneyNum.text = "￥${activity.mNewMyCashDataEntity?.todayAmount}"
            } else {
                binding.orderAll.orderNum.text = "${activity.mNewMyCashDataEntity?.beforeOrderNum}"
                binding.orderAll.moneyNum.text = "￥${activity.mNewMyCashDataEntity?.beforeAmount}"
            }
            binding.topLayout.shopName.text = it.name
            binding.topLayout.cashId.text = it.cashierNo
            GlideEngine.instance
                .loadPhoto(activity, it.logo, binding.topLayout.shopIcon)
        } else {
            // The header fields are left alone on this path, so the top layout keeps whatever it
            // showed before.
            activity.binding.orderAll.emptyLayout.visibility = View.VISIBLE
            activity.binding.orderAll.contentLayout.visibility = View.GONE
        }
    }
}
