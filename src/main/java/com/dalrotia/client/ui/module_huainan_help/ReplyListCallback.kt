/*
 * Receives a reply list and either stores it in the detail activity and its adapter, or hides the
 * reply label.
 */
package com.dalrotia.client.ui.module_huainan_help

import android.view.View
import com.brineno.guanhuaiclient.entity.ReplyEntity

/**
 * 评论列表回调处理类
 *
 * 有评论时填充列表，否则隐藏评论标题
 */
internal class ReplyListCallback(
    private val activity: OneNewsHuaiNanDetailActivity
) : Function1<ArrayList<ReplyEntity>, Unit> {

    override fun invoke(list: ArrayList<ReplyEntity>) {
        if (list.isNotEmpty()) {
            // The activity field is set before the adapter is given the same list.
            activity.list = list
            activity.mAdapter.setList(list)
        } else {
            // On an empty list the activity's list and adapter keep whatever they held before.
            activity.binding.replyLabel.visibility = View.GONE
        }
    }
}
