/*
 * Caches a loaded article detail under the activity's last position, then opens the share popup
 * for that detail.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ArticleDetailEntity

internal class ArticleDetailLoadedHandler(
    private val activity: OneNewsVideoListActivity
) : (ArticleDetailEntity) -> Unit {
    override fun invoke(detail: ArticleDetailEntity) {
        activity.articleDetailMap[activity.lastPosition] = detail;
        activity.showSharePopup(detail)
    }
}
