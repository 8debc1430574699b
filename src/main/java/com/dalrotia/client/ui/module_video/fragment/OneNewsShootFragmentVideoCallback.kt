/*
 * Copies a ShortVideoEntity's radian onto OneNewsShootFragment, then passes its rows (an empty
 * list if null) to listForNewsByChannelId with false.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.ShortVideoEntity

class OneNewsShootFragmentVideoCallback(private val fragment: OneNewsShootFragment) :
    Function1<ShortVideoEntity, Unit> {
    override fun invoke(entity: ShortVideoEntity) {
        fragment.radian = entity.radian
        fragment.listForNewsByChannelId(false, entity.rows ?: arrayListOf())
    }
}
