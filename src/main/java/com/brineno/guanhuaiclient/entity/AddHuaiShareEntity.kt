/*
 * Holds a share post's fields, each nullable, mutable and null by default, so an instance can
 * start empty.
 */
package com.brineno.guanhuaiclient.entity

data class AddHuaiShareEntity(
    //#[中文描述：标题]
    var shareTitle: String? = null,
    //#[中文描述：内容]
    var shareContent: String? = null,
    //#[中文描述：上传文件列表]
    var shareFiles: String? = null,
    //#[中文描述：上传文件类型]
    var fileType: Int? = null,
    var videoThumbnail: String? = null
)
