/*
 * Mutable image entry: description, URL and an untyped tag, all defaulted.
 */
package com.brineno.guanhuaiclient.entity

data class ImgListItem(
    var imgDescription: String = "",
    var imgUrl: String = "",
    var tag: Any? = null
)
