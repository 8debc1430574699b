/*
 * Binds one points record per row: task name, signed amount and creation time.
 */
package com.dalrotia.client.ui.module_mine

import com.brineno.guanhuaiclient.entity.ScoreRecordEntity
import com.dalrotia.client.databinding.ItemScoreDetailBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/** One points record: what earned or spent them, how many, and when. */
class ScoreDetailAdapter : BindingQuickAdapter<ScoreRecordEntity, ItemScoreDetailBinding>() {
    override fun convert(holder: BindingHolder<ItemScoreDetailBinding>, item: ScoreRecordEntity) {
        holder.binding.scoreDetailName.text = item.taskName
        // A non-negative amount gets a plus sign: 5 shows "+5" and 0 shows "+0", while -3 keeps
        // its own minus.
        holder.binding.scoreDetail.text = if (item.integral >= 0) "+${item.integral}" else "${item.integral}"
        holder.binding.scoreDetailTime.text = item.createTime
    }
}
