package com.dalrotia.client.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.dalrotia.client.util.ImagePreviewer

/** The comma-separated file list of a post, blank entries dropped. */
private fun String.files(): List<String> = split(",").map { it.trim() }.filter { it.isNotEmpty() }

/** Previews the pictures of a post's file list, starting at [index]. */
fun onImageClicked(context: Context, files: String, index: Int) {
    val urls = files.files()
    if (urls.isEmpty()) return
    ImagePreviewer.previewImageList(context, index.coerceIn(0, urls.size - 1), urls)
}

/** Plays the first video of a post's file list (or a single video URL) in the system player. */
fun onVideoClicked(files: String) {
    val url = files.files().firstOrNull() ?: return
    val activity = ActivityUtils.getTopActivity() ?: return
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"))
    } catch (e: Exception) {
    }
}

/** Plays the first audio of a post's file list on the audio player screen. */
fun onAudioClicked(files: String) {
    val url = files.files().firstOrNull() ?: return
    ARouter.getInstance().build("/MODULE_AUDIO/OneNewsAudioPlayActivity")
        .withString("audioUrl", url)
        .navigation()
}

/** The picture a shared article shows: its share image, else its first cover, else none. */
fun Context.getShareImg(data: ArticleDetailEntity): String {
    if (!data.shareOfficialImage.isNullOrEmpty()) return data.shareOfficialImage
    return (data.coverImgUrl ?: data.coverImg)?.files()?.firstOrNull() ?: ""
}

@JvmName("getShareImgOf")
fun getShareImg(context: Context, data: ArticleDetailEntity): String = context.getShareImg(data)
