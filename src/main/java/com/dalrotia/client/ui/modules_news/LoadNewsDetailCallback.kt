package com.dalrotia.client.ui.modules_news

import com.brineno.guanhuaiclient.entity.ArticleAndAdDetailEntity

/**
 * Default no-op for loadNewsDetail when callers need no result.
 */
internal object LoadNewsDetailCallback : (ArticleAndAdDetailEntity) -> Unit {
    override fun invoke(entity: ArticleAndAdDetailEntity) {

    }
}
