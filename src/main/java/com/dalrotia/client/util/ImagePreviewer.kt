package com.dalrotia.client.util

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

object ImagePreviewer {

    /**
     * 预览单张图片
     */
    fun previewImage(
        context: Context, url: String, anchorImageView: ImageView
    ) {
        XPopup.Builder(context)
            .asImageViewer(anchorImageView, url, object : SmartGlideImageLoader() {})
            .show()

    }

    /**
     * 预览多张图，并添加点击动画
     * @param context 上下文
     * @param currentPos 要显示的图片的索引
     * @param urls 图片列表
     * @param anchorImageViews 和图片列表一一对应的ImageView列表
     */
    fun previewImages(
        context: Context, currentPos: Int, urls: List<Any>, anchorImageViews: List<ImageView>
    ) {
        // anchorImageViews is indexed by currentPos and by every pager position, so it must line
        // up with urls and be at least as long, or indexing throws.
        XPopup.Builder(context)
            .asImageViewer(anchorImageViews[currentPos], // 如果不传，没有图片过渡动画
                currentPos,
                urls, // 数据源
                { popupView, position ->
                    popupView.updateSrcView(anchorImageViews[position]) // 更新源View, 当你的数据源发生改变时，这个回调会执行
                }
                , SmartGlideImageLoader() // 加载器
            )
            .show()
    }

    /**
     * 预览多张图，不显示保存按钮
     * @param context 上下文
     * @param currentPos 要显示的图片的索引
     * @param urls 图片列表
     * @param srcView 源View，可为空
     */
    fun previewImageList(
        context: Context, currentPos: Int, urls: List<Any>,
        srcView:ImageView? = null
    ) {
        // With a null callback, srcView is never swapped while paging and stays the source view
        // for every image.
        XPopup.Builder(context)
            .asImageViewer(srcView, // 如果不传，没有图片过渡动画
                currentPos,
                urls, // 数据源
                null
                , SmartGlideImageLoader() // 加载器
            )
            .isShowSaveButton(false)
            .show()
    }
}
