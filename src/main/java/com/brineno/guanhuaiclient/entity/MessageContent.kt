/*
 * A closed set of three content kinds, so a when expression over them needs no else branch.
 */
package com.brineno.guanhuaiclient.entity

/**
 * 消息内容：文字、图片或视频
 */
sealed class MessageContent {
    data class Text(val text: String) : MessageContent()
    data class Image(val imageUrl: String) : MessageContent()
    data class Video(val videoUrl: String, val thumbnailUrl: String? = null) : MessageContent()
}
