/*
 * Describes one image entry; every field has a default, so partial data still builds it.
 */
package com.brineno.guanhuaiclient.entity

data class ImgItem(
    val params: Map<String, Any> = emptyMap(),
    val id: Int = 0,
    val photoId: Int = 0,
    val imgDescription: String = "",
    val imgUrl: String = "",
    val coverType: String = ""
)
