/*
 * Pairs a nullable code with a TextLiveListEntity payload; data is a var, so it can be reassigned
 * after parsing.
 */
package com.brineno.guanhuaiclient.entity

data class TextLiveDataEntity(
    val code: Int? = null,
    var data: TextLiveListEntity? = null
)
