/*
 * Lets a shoot-video presenter hand results to its screen: one callback per record call (favorite,
 * collection, follow, view, comment, share and their undo calls), each passing the raw result as
 * Any, plus the comment list and two paged video lists. The paged lists come with a total beside
 * the data.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.net.IView

/**
 * A screen of shoot videos: the results of the record calls and the pages of videos.
 */
interface ShootDetailsView : IView {
    fun getShootTopicAddFavorite(data: Any)

    fun getShootTopicCancelFavorite(data: Any)

    fun getShootTopicAddCollection(data: Any)

    fun getShootTopicCancelCollection(data: Any)

    fun getShootTopicAddFollow(data: Any)

    fun getShootTopicUnFollow(data: Any)

    fun getShootTopicAddScan(data: Any)

    fun getShootTopicAddComment(data: Any)

    fun getShootTopicAddShare(data: Any)

    /**
     * The comments arrive as one list of ShootCommentEntity.
     */
    fun getShootTopicCommentList(data: ArrayList<ShootCommentEntity>)

    /**
     * Widget-style videos, with a total beside this page's list.
     */
    fun getShootVideo(total: Int, data: ArrayList<BaseWidgetData>)

    /**
     * Topic videos as ShootEntity, also with a total.
     */
    fun getShootTopicVideo(total: Int, data: ArrayList<ShootEntity>)
}
