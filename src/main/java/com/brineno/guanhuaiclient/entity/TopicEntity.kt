/*
 * Holds one topic or content item whose JSON keys appUserId, zanSum and isZan map onto userId,
 * likeSum and isLike. It can nest further items of the same type in its two lists. It implements
 * MultiItemEntity, so a multi-type adapter chooses each row's layout from itemType, which getType
 * derives from the image and video fields.
 */
package com.brineno.guanhuaiclient.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TopicEntity(
    var address: String = "",
    var addressId: String = "",
    var addressName: String = "",
    var dataTags: String = "",
    @SerializedName("appUserId") var userId: Long = -1,
    var nickName: String = "",
    var headImg: String = "",
    var topicId: String = "",
    var topiceId: String = "",
    var circleId: String = "",
    var circleName: String = "",
    var topicName: String = "",
    var recommendImg: String = "",
    val topicHeadImg: String = "",
    val topicBackImg: String = "",
    val topicDesc: String = "",
    val contentId: String = "",
    var contentImg: String = "",
    var contentVideo: String = "",
    var contentVoice: String = "",
    var contentText: String = "",
    var createTime: String = "",
    var videoSum: Int = 0,
    val imgTextSum: Int = 0,
    var commentSum: Int = 0,
    @SerializedName("zanSum") var likeSum: Int = 0,
    var isFollow: Boolean = false, // 该用户是否已被关注
    var followId: String? = null,
    @SerializedName("isZan") var isLike: Boolean = false,   // 是否点赞
    val appCircleTopicMainVoList: ArrayList<TopicEntity> = ArrayList(),
    val circleTopicContentMainVoList: ArrayList<TopicEntity> = ArrayList(),
) : Serializable, MultiItemEntity {
    /**
     * Computed once on first access; later edits to contentImg or contentVideo do not change an
     * already-read itemType.
     */
    override val itemType: Int by lazy {
        getType()
    }

    // Layout type: 5 when a video is present, otherwise the image count capped at 3
    private fun getType(): Int {
        // Blank pieces are skipped, so "a.jpg,,b.jpg" counts 2 images and an empty string counts
        // 0.
        val imgSize = (contentImg.split(",")).count {
            !it.isNullOrBlank()
        }
        val hasVideo = !contentVideo.isNullOrBlank()
        return if (hasVideo)
            5
        else {
            when (imgSize) {
                0 -> if (hasVideo) 5 else 0
                1 -> 1
                2 -> 2
                else -> 3
            }
        }
    }
}
