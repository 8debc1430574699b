/*
 * Carries msg and code with a required ArticleData payload, none nullable.
 */
package com.brineno.guanhuaiclient.entity

data class QueryTextResponse(
    val msg: String,
    val code: Int,
    val data: ArticleData
)
