/*
 * Turns the post widget's follow, like and comment taps on a circle post into presenter calls on
 * the details activity. It flips the shared flags on both the topic and the list item before the
 * request answers.
 */
package com.dalrotia.client.ui.module_interaction

import com.blankj.utilcode.util.KeyboardUtils
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.TopicItemEntity
import com.dalrotia.client.ui.widgets.OneNewsSocialCircleDynamicWidget

/** What the post widget of a circle post does on the details screen: follow, like, comment. */
internal class GetCircleOnClickListener(
    private val item: TopicItemEntity,
    private val activity: InteractionDynamicDetailsActivity,
    private val topic: TopicEntity
) : OneNewsSocialCircleDynamicWidget.OnClickListener {

    override fun expand(callback: () -> Unit) {}

    override fun follow(callback: (followed: Boolean) -> Unit) {
        // Unfollowing needs the followId stored when a follow succeeded, and sends an empty string
        // if none was stored.
        if (topic.isFollow) {
            activity.mPresenter?.circleUnFollow(topic.followId ?: "")
        } else {
            activity.mPresenter?.circleAddFollow(topic.circleId) { topic.followId = it.followId }
        }
        // The flag flips at once, without waiting for the server, and the widget is told the new
        // state.
        topic.isFollow = !topic.isFollow
        item.isFollow = topic.isFollow
        callback(topic.isFollow)
    }

    override fun like(callback: (beLiked: Boolean) -> Unit) {
        // One change request is sent with no direction; only the local flags record which way it
        // went.
        activity.mPresenter?.circleChangeLike(topic.contentId)
        topic.isLike = !topic.isLike
        item.isLike = topic.isLike
        callback(topic.isLike)
    }

    override fun comment(callback: () -> Unit) {
        KeyboardUtils.showSoftInput(activity.binding.etComment)
    }

    override fun playPause(callback: () -> Unit) {}

    override fun close(callback: () -> Unit) {}

    override fun voiceDuration(callback: () -> Unit) {}
}
