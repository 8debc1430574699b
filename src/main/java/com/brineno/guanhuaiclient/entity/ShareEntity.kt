/*
 * Describes one shared post: its title, content, files, publisher, assigned department and status.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Implements java.io.Serializable so instances can go through Java serialization.
 * publishUserAvatar is the only nullable field, and every other field defaults to an empty string
 * or zero.
 */
data class ShareEntity(val shareId: String = "", val shareTitle: String = "", val shareContent: String = "",
                       val shareFiles: String = "", val fileType: String = "", val videoThumbnail: String = "",
                       val mobile: String = "", val publishUserId: Int = 0, val publishUserName: String = "",
                       val publishUserAvatar: String? = null, val publishDate: String = "", val assignDeptId: Int = 0,
                       val assignDeptName: String = "", val status: Int = 0, val statusStr: String = "",
                       val publishFlag: String = "", val appId: Int = 0) : java.io.Serializable
