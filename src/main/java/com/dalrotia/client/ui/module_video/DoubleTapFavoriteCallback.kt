package com.dalrotia.client.ui.module_video

import android.content.Context
import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding

/**
 * After a double tap on the video recorded a like: as a tap on the like icon.
 */
class DoubleTapFavoriteCallback(
    private val item: ShootEntity,
    private val binding: OneNewsItemShootDetailsBinding,
    private val context: Context
) : (CommonResultEntity) -> Unit {
    override fun invoke(result: CommonResultEntity) {
        AddFavoriteCallback(item, binding, context).invoke(result)
    }
}
