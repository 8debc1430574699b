/*
 * Pairs a message and code with an article value that may be null.
 */
package com.brineno.guanhuaiclient.entity

data class ArticleResponse(
    val msg: String,
    val code: Int,
    val cmsContentArticleVO: ArticleCmsContentArticleVO?
)
