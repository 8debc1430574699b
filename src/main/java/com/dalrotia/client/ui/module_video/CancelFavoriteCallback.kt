package com.dalrotia.client.ui.module_video

import android.content.Context
import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding

/**
 * After a like is taken back: the item counts one like less and its like icon turns plain.
 */
class CancelFavoriteCallback(
    private val item: ShootEntity,
    private val binding: OneNewsItemShootDetailsBinding,
    private val context: Context
) : (CommonResultEntity) -> Unit {
    override fun invoke(result: CommonResultEntity) {
        item.isFavorite = 0
        if (item.favoriteNum > 0) item.favoriteNum -= 1
        showFavorite(item, binding)
    }
}
