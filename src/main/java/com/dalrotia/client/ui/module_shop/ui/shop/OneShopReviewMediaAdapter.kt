/*
 * Shows review media in a list. Images load through loadImage, while videos (type 3) get a
 * first-frame cover decoded on one background thread and cached by path. convert picks the branch
 * for each item. loadVideoCover decodes the frame, stores it and posts it back, using the
 * ImageView tag so a recycled view never shows a stale cover. Tapping the play view opens the
 * video. release stops the decoder thread and recycles the cached bitmaps.
 */
package com.dalrotia.client.ui.module_shop.ui.shop

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.dalrotia.client.R
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.ext.onVideoClicked
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 评价媒体列表：图片直接加载，视频显示首帧封面 + 播放角标。
 * 点击视频的播放按钮时打开视频。
 */
class OneShopReviewMediaAdapter : BaseQuickAdapter<SelectImageEntity, BaseViewHolder>(R.layout.item_shop_review_media) {

    /** 已解码的视频封面缓存：key=视频路径，value=首帧 Bitmap。 */
    private val videoCovers = HashMap<String, Bitmap>()

    /** 单线程解码视频封面。 */
    private val coverExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        // Both views must be registered for their clicks to reach the listener below, which acts
        // only on iv_play.
        addChildClickViewIds(R.id.iv_delete)
        addChildClickViewIds(R.id.iv_play)
        setOnItemChildClickListener { _, view, position ->
            val item = getItem(position) ?: return@setOnItemChildClickListener
            // type 3 为视频；只有播放按钮打开视频
            if (view.id == R.id.iv_play && item.type == 3 && !item.path.isNullOrEmpty()) {
                onVideoClicked(item.path!!)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SelectImageEntity) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val path = item.path

        if (item.type == 3) {
            ivPlay.visibility = View.VISIBLE
            if (path.isNullOrEmpty()) {
                ivImg.setImageDrawable(null)
                return
            }
            // The tag records which path this view now shows, so a cover that finishes decoding
            // later for another path is dropped.
            ivImg.tag = path
            val cached = videoCovers[path]
            if (cached != null) {
                ivImg.setImageBitmap(cached)
            } else {
                // The image is cleared first so a recycled view does not show the previous item's
                // picture while the cover decodes.
                ivImg.setImageDrawable(null)
                loadVideoCover(path, ivImg)
            }
        } else {
            ivPlay.visibility = View.GONE
            // Tagging images too means a pending video cover for this recycled view no longer
            // matches, so it is not applied.
            ivImg.tag = path
            ivImg.loadImage(path)
        }
    }

    private fun loadVideoCover(uriStr: String, ivImg: ImageView) {
        coverExecutor.execute {
            var bitmap: Bitmap? = null
            try {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(uriStr)
                    // Time 0 microseconds asks for the opening frame, which is used as the cover.
                    bitmap = retriever.getFrameAtTime(0)
                } finally {
                    // The retriever is released in finally, so it is freed even when setDataSource
                    // throws.
                    retriever.release()
                }
            } catch (ignored: Exception) {
                // 解码失败：保持空占位，避免崩溃
            }
            // On failure nothing is cached, so the next bind of this item tries the decode again.
            val result = bitmap ?: return@execute
            videoCovers[uriStr] = result
            // The post moves the update to the view's UI thread, since the decode runs on the
            // executor.
            ivImg.post {
                // 只在视图仍对应该路径时设置封面
                if (ivImg.tag == uriStr) {
                    ivImg.setImageBitmap(result)
                }
            }
        }
    }

    /** 释放解码线程和缓存中的 Bitmap。 */
    fun release() {
        // After shutdownNow the executor rejects new tasks, so the adapter should not bind video
        // items after this call.
        coverExecutor.shutdownNow()
        videoCovers.values.forEach {
            if (!it.isRecycled) it.recycle()
        }
        videoCovers.clear()
    }
}
