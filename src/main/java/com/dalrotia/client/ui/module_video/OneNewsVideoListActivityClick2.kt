/*
 * Carries the same kind of captured state as OneNewsVideoListActivityClick but calls
 * OneNewsVideoListActivityMAdapter1.onBindingViewClick instead. Given the same Ref instances, two
 * such listeners work on one shared set of values.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref

class OneNewsVideoListActivityClick2(
    val binding: OneNewsItemShootDetailsBinding,
    val activity: OneNewsVideoListActivity,
    val isLike: Ref.BooleanRef,
    val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>,
    val likesApproveSwitch: Ref.IntRef,
    val curLikeNum: Ref.IntRef,
    val isSelfLike: Ref.BooleanRef,
    val selfLikeNum: Ref.IntRef
) : View.OnClickListener {
    /**
     * Arguments follow the constructor order, which puts binding first here. Keep this order
     * matched to onBindingViewClick's parameter list.
     */
    override fun onClick(view: View?) {
        OneNewsVideoListActivityMAdapter1.onBindingViewClick(
            binding,
            activity,
            isLike,
            holder,
            likesApproveSwitch,
            curLikeNum,
            isSelfLike,
            selfLikeNum,
            view
        )
    }
}
