/*
 * Runs when the server confirms that a shoot item was collected. It marks the item collected,
 * raises the shown count by one and turns the icon red.
 */
package com.dalrotia.client.ui.module_video

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding

/**
 * After a collection is recorded: one more in the count, the icon turns red.
 */
class AddCollectionCallback(
    private val item: ShootEntity,
    private val binding: OneNewsItemShootDetailsBinding,
    private val context: Context
) : (CommonResultEntity) -> Unit {
    override fun invoke(result: CommonResultEntity) {
        item.isCollection = 1
        // The count is read back from the text view, not from the item. A label that is not a
        // number counts as 0, so "12" becomes "13" and a non-numeric label becomes "1".
        binding.tvCollection.text = ((binding.tvCollection.text.toString().toIntOrNull() ?: 0) + 1).toString()
        binding.ivCollection.setImageResource(R.drawable.ic_fav_input_red)
        ToastUtils.showShort("添加收藏成功")
    }
}
