/*
 * Style2 counterpart of OneNewsVideoListActivityClick. It forwards to
 * OneNewsVideoListStyle2ActivityMAdapter1.onHolderViewClick, passing the holder first after the
 * activity and binding last, with the five Ref boxes in between.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref

class OneNewsVideoListStyle2ActivityClick2(
    val activity: OneNewsVideoListStyle2Activity,
    val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsStyle2Binding>,
    val likesApproveSwitch: Ref.IntRef,
    val isLike: Ref.BooleanRef,
    val curLikeNum: Ref.IntRef,
    val isSelfLike: Ref.BooleanRef,
    val selfLikeNum: Ref.IntRef,
    val binding: OneNewsItemShootDetailsStyle2Binding
) : View.OnClickListener {
    /**
     * The order here differs from OneNewsVideoListStyle2ActivityClick, so a wrong argument swap
     * may still compile if the types line up.
     */
    override fun onClick(view: View?) {
        OneNewsVideoListStyle2ActivityMAdapter1.onHolderViewClick(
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
