package com.dalrotia.client.ui.module_video

import android.content.Context
import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding

/**
 * After a like is recorded: the item counts one like more and its like icon turns red.
 */
class AddFavoriteCallback(
    private val item: ShootEntity,
    private val binding: OneNewsItemShootDetailsBinding,
    private val context: Context
) : (CommonResultEntity) -> Unit {
    override fun invoke(result: CommonResultEntity) {
        item.isFavorite = 1
        item.favoriteNum += 1
        showFavorite(item, binding)
    }
}

/** Shows the item's like state and count, counts above 100 as "99+". */
internal fun showFavorite(item: ShootEntity, binding: OneNewsItemShootDetailsBinding) {
    val count = if (item.favoriteNum <= 100) item.favoriteNum.toString() else "99+"
    binding.commentLayout.setLikeCommentCount(count, "-1")
    binding.tvLike.text = count
    binding.ivLike.setImageResource(if (item.isFavorite == 1) R.drawable.ic_like_input_red else R.drawable.ic_like_input)
}
