/*
 * Runs when the server confirms that a collection was taken back. It marks the item not collected,
 * lowers the shown count by one and turns the icon plain.
 */
package com.dalrotia.client.ui.module_video

import android.content.Context
import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding

/**
 * After a collection is taken back: one less in the count, the icon turns plain.
 */
class CancelCollectionCallback(
    private val item: ShootEntity,
    private val binding: OneNewsItemShootDetailsBinding,
    private val context: Context
) : (CommonResultEntity) -> Unit {
    override fun invoke(result: CommonResultEntity) {
        item.isCollection = 0
        // The count comes from the view's text, and a non-numeric label counts as 0.
        val count = (binding.tvCollection.text.toString().toIntOrNull() ?: 0) - 1
        // maxOf keeps the count from going below zero, so "0" or a label becomes "0" rather than
        // "-1".
        binding.tvCollection.text = maxOf(count, 0).toString()
        binding.ivCollection.setImageResource(R.drawable.ic_fav_input_white)
    }
}
