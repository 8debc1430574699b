/*
 * Holds one topic or report entry for a multi-type list. itemType is the value the MultiItemEntity
 * contract exposes for picking the view type, and Gson fills userId from either userId or
 * appUserId.
 */
package com.brineno.guanhuaiclient.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class TopicItemEntity(
        override var itemType: Int = 0,
        var isDetail: Boolean = false,
        var type: Int = 0,
        var reportId: Long = 0,
        var contentId: Long = 0,
        var topicName: String? = null,
        var circleId: String? = null,
        @SerializedName(value = "userId", alternate = ["appUserId"]) var userId: Long? = null,
        var userHead: String = "",
        var userName: String = "",
        var contentImg: String = "",
        var contentVideo: String = "",
        var title: String? = null,
        var reportContent: String? = null,
        var tags: String? = null,
        var likeNum: Int = 0,
        var commentNum: Int = 0,
        var isLike: Boolean = false,
        var isFollow: Boolean = false,
        var originalData: Any? = null,
        var topicId: String? = null,
        var address: String? = null,
        var addressId: String? = null,
        var addressName: String? = null,
        var dataTags: String? = null,
        var createTime: String? = null,
        var themeId: Int = 0,
        var themeName: String? = null
) : MultiItemEntity {

    /**
     * Cache for displayImageList. Because it is declared in the body, the data-class equals, copy
     * and toString ignore it.
     */
    var images: List<String>? = null

    fun displayImageList(): List<String>? {
        if (images == null) {
            // Splits only while images is null and keeps the result, so "a.jpg,b.jpg" gives
            // ["a.jpg", "b.jpg"]. An empty contentImg gives one empty string.
            images = contentImg.split(",")
        }
        return images
    }
}
