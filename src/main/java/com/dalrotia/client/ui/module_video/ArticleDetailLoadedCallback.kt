/*
 * Caches a detail loaded for the activity's lastPosition in articleDetailMap under that position,
 * then opens the share popup for it.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ArticleDetailEntity

internal class ArticleDetailLoadedCallback(
    private val activity: OneNewsVideoListStyle2Activity
) : Function1<ArticleDetailEntity, Unit> {

    override fun invoke(loadedItem: ArticleDetailEntity) {
        val articleDetailMap = activity.articleDetailMap
        val lastPosition = activity.lastPosition
        articleDetailMap.put(lastPosition, loadedItem)
        activity.showSharePopup(loadedItem)
    }
}
