/*
 * Pairs one photo content object with a message and result code.
 */
package com.brineno.guanhuaiclient.entity

data class RxPhotoResponse(
    val msg: String,
    val code: Int,
    val cmsContentPhotoVO: CmsContentPhotoVO
)
