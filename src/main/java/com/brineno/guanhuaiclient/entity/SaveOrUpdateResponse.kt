/*
 * Response to a save-or-update call, with status code, message and ids, plus article, video and
 * photo content objects; createBy and cmsContKey default to empty strings.
 */
package com.brineno.guanhuaiclient.entity

data class SaveOrUpdateResponse(
    val msg: String,
    val createBy: String = "",
    val code: Int,
    val cmsContKey: String = "",
    val dataObjId: Int,
    val cmsContentArticleVO: CmsContentArticleVO,
    val id: Int,
    val cmsContentVideoVO: CmsContentVideoVO,
    val cmsContentPhotoVO: CmsContentPhotoVO,
)
