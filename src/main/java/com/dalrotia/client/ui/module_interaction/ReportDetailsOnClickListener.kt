/*
 * Turns the post widget's taps on a report into presenter calls. The item's own flags choose
 * between add and remove, and they flip before the request answers.
 */
package com.dalrotia.client.ui.module_interaction

import com.blankj.utilcode.util.KeyboardUtils
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.TopicItemEntity
import com.dalrotia.client.ui.widgets.OneNewsSocialCircleDynamicWidget

/** What the post widget of a report does on the details screen: follow, like, comment. */
internal class ReportDetailsOnClickListener(
    private val item: TopicItemEntity,
    private val activity: InteractionDynamicDetailsActivity,
    private val report: ReportEntity
) : OneNewsSocialCircleDynamicWidget.OnClickListener {

    override fun expand(callback: () -> Unit) {}

    override fun follow(callback: (followed: Boolean) -> Unit) {
        // If the item is followed an unfollow is sent, otherwise a follow; the flag then flips and
        // the widget is told the new state.
        if (item.isFollow) activity.mPresenter?.reportUnFollow(report.reportId)
        else activity.mPresenter?.reportAddFollow(report.reportId)
        item.isFollow = !item.isFollow
        callback(item.isFollow)
    }

    override fun like(callback: (beLiked: Boolean) -> Unit) {
        // Like follows the same rule: a liked item sends unlike, an unliked item sends like.
        if (item.isLike) activity.mPresenter?.reportUnLike(report.reportId)
        else activity.mPresenter?.reportAddLike(report.reportId)
        item.isLike = !item.isLike
        callback(item.isLike)
    }

    override fun comment(callback: () -> Unit) {
        // The report id is stored as the activity's replyId before the keyboard opens on the
        // comment input.
        activity.replyId = report.reportId
        KeyboardUtils.showSoftInput(activity.binding.etComment)
    }

    override fun playPause(callback: () -> Unit) {}

    override fun close(callback: () -> Unit) {}

    override fun voiceDuration(callback: () -> Unit) {}
}
