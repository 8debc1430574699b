/*
 * Holds one report record with its counts, media paths, comment fields and nested child entries,
 * and classifies it for a multi-type list adapter. The item type comes from the media fields, read
 * once on first access, by counting the non-blank comma-separated image paths and checking the two
 * video fields.
 */
package com.brineno.guanhuaiclient.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ReportEntity(
    var dataTags: String = "",
    var likeSum: Int = 0,
    var commentSum: Int = 0,
    val createTime: String? = "",
    val updateTime: String? = "",
    val params: Any? = "",
    val reportId: String = "",
    var themeId: Int = 0,
    var themeName: String = "",
    val reportUser: String = "",
    val reportAddress: String = "",
    var reportTitle: String = "",
    var reportContent: String = "",
    val reportVideo: String = "",
    /**举报内容图片路径**/
    var reportPhotoUrls: String = "",
    /**图片与视频中间图路径**/
    var reportMergeUrls: String = "",
    /**视频第一帧图片集合**/
    var reportVideoImgs: String = "",
    /**举报视频路径集合**/
    var reportVideoUrls: String = "",
    val reportCategoryId: String = "",
    val reportCategoryName: String = "",
    val reportTime: String = "",
    val verifyStatus: Int = 0,
    var isFollow: Int = 0,
    var isLike: Int = 0,
    var followUserId: String? = null,
    val verifyResult: String? = null,
    var phoneNumber: String? = null,
    val userHead: String = "",
    val userName: String = "",
    var orderby: Int = 0,
    var commentContent: String? = null,
    var parentId: String? = null,
    var reportMobile: String? = null,
    val commentId: String? = null,

    val appUserId: String? = null,
    val isDel: String? = null,
    val createBy: String? = null,
    val updateBy: String? = null,
    val child: ArrayList<ReportEntity> = ArrayList()
) : MultiItemEntity {
    /**
     * Because this is lazy, changing reportPhotoUrls or reportVideoUrls after the first read
     * leaves the type unchanged.
     */
    override val itemType: Int by lazy { getType() }

    // 1, 2 or 3 by image count (3 for three or more), 5 for video only, 0 for neither
    private fun getType(): Int {
        var num = 0
        var imgNum = 0
        var videoNum = 0
        // Empty segments from doubled or trailing commas are skipped, so "a.jpg,,b.jpg," counts 2
        // images and gives type 2.
        for (it: String? in reportPhotoUrls.split(",")) {
            if (!it.isNullOrBlank()) {
                imgNum++
            }
        }
        if (reportVideo.isNotBlank() || reportVideoUrls.isNotBlank()) {
            videoNum++
        }
        // Images take precedence over video, so a report with one image and a video is type 1.
        if (imgNum != 0) {
            num = if (imgNum == 1) 1 else if (imgNum == 2) 2 else 3
        } else if (videoNum != 0) {
            num = 5
        }
        return num
    }

}
