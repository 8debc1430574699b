/*
 * Response wrapper: code and msg have defaults, but data is required.
 */
package com.brineno.guanhuaiclient.entity

data class CreateTextData(
    val code:Int=0,
    val msg:String="",
    val data:ArticleData,
)
