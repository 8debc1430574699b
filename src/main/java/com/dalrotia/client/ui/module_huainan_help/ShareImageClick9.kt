/*
 * Click handler that sends the held activity and the share's attachment list to onImageClicked
 * with index 7.
 */
package com.dalrotia.client.ui.module_huainan_help

import android.view.View
import com.brineno.guanhuaiclient.entity.ShareEntity
import com.dalrotia.client.ext.onImageClicked

/**
 * 分享信息 - 图片点击处理类
 *
 * 点击后查看分享附件中的对应图片
 */
internal class ShareImageClick9(
    private val activity: OneNewsHuaiNanDetailActivity,
    private val item: ShareEntity
) : Function1<View, Unit> {

    /**
     * Only the stored activity and item shape the call; the clicked view is ignored.
     */
    override fun invoke(v: View) {
        onImageClicked(activity, item.shareFiles, 7)
    }
}
