/*
 * Forwards a click on a video list item to OneNewsVideoListActivityMAdapter1.onHolderViewClick,
 * along with the holder, its binding, the activity and five mutable Ref boxes. Ref.IntRef and
 * Ref.BooleanRef are shared boxes, so a change made through them to likesApproveSwitch, isLike,
 * curLikeNum, isSelfLike or selfLikeNum is seen by any other listener built with the same boxes.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref

class OneNewsVideoListActivityClick(
    val activity: OneNewsVideoListActivity,
    val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>,
    val likesApproveSwitch: Ref.IntRef,
    val isLike: Ref.BooleanRef,
    val curLikeNum: Ref.IntRef,
    val isSelfLike: Ref.BooleanRef,
    val selfLikeNum: Ref.IntRef,
    val binding: OneNewsItemShootDetailsBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        OneNewsVideoListActivityMAdapter1.onHolderViewClick(
            activity,
            holder,
            likesApproveSwitch,
            isLike,
            curLikeNum,
            isSelfLike,
            selfLikeNum,
            binding,
            view
        )
    }
}
