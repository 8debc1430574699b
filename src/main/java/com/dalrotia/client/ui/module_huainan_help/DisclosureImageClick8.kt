/*
 * Click handler, usable as a View click lambda, that sends the held activity and the disclosure's
 * attachments to onImageClicked with index 6.
 */
package com.dalrotia.client.ui.module_huainan_help

import android.view.View
import com.brineno.guanhuaiclient.entity.DisclosureEntity
import com.dalrotia.client.ext.onImageClicked

/**
 * 爆料信息 - 图片点击处理类
 *
 * 点击后查看爆料附件中的对应图片
 */
internal class DisclosureImageClick8(
    private val activity: OneNewsHuaiNanDetailActivity,
    private val item: DisclosureEntity
) : Function1<View, Unit> {

    /**
     * The outcome depends only on the stored activity and item, never on which view was clicked.
     */
    override fun invoke(v: View) {
        onImageClicked(activity, item.disclosureFiles, 6)
    }
}
