/*
 * Click handler that hands the disclosure's attachment list to onVideoClicked, holding no
 * activity.
 */
package com.dalrotia.client.ui.module_huainan_help

import android.view.View
import com.brineno.guanhuaiclient.entity.DisclosureEntity
import com.dalrotia.client.ext.onVideoClicked

/**
 * 爆料信息 - 视频点击处理类
 *
 * 点击后播放爆料附件中的视频
 */
internal class DisclosureVideoClick13(
    private val item: DisclosureEntity
) : Function1<View, Unit> {

    /**
     * Unlike the image handlers, no activity and no index are passed; the clicked view is not
     * consulted.
     */
    override fun invoke(v: View) {
        onVideoClicked(item.disclosureFiles)
    }
}
