/*
 * Handles a like or unlike result. On the UI thread it shows a toast and logs likes of articles or
 * picture sets. It then recomputes the displayed count from selfLikeNum and refreshes the like
 * view through updateLike.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.log.LogAPI
import com.dalrotia.client.ui.widgets.DataObjectId

internal class LikeResultHandler(private val activity: CommonNewsDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(liked: Boolean) {
        activity.runOnUiThread {
            // The toast wording depends only on likesApproveSwitch being 2; every other value uses
            // the second pair of messages.
            if (activity.likesApproveSwitch == 2) {
                activity.toastMessage(if (liked) "祈福成功" else "取消祈福")
            } else {
                activity.toastMessage(if (liked) "点赞成功" else "取消点赞")
            }
            if (liked) {
                // Only likes are logged, and only for the article and picture-set object ids;
                // unlikes and other ids skip logging.
                if (activity.dataObjId == DataObjectId.TYPE_ARTICLE.value.toString()) {
                    LogAPI.escalationArticle(activity.articleDetail?.contId.toString(),
                            activity.articleDetail?.title,
                            activity.articleDetail?.displayTimeForString,
                            activity.articleDetail?.editor,
                            "article",
                            "like")
                } else if (activity.dataObjId == DataObjectId.TYPE_PIC_SET.value.toString()) {
                    LogAPI.escalationArticle(activity.articleDetail?.contId.toString(),
                            activity.articleDetail?.title,
                            activity.articleDetail?.displayTimeForString,
                            activity.articleDetail?.editor,
                            "pic",
                            "like")
                }
            }
            activity.isLike = liked
            // selfLikeNum already includes the user's own like when isSelfLike is set
            activity.curLikeNum = if (liked) {
                if (activity.isSelfLike) activity.selfLikeNum else activity.selfLikeNum + 1
            } else {
                if (activity.isSelfLike) activity.selfLikeNum - 1 else activity.selfLikeNum
            }
            activity.updateLike()
        }
    }
}
