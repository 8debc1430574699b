/*
 * Routes clicks on a Style2 list item to
 * OneNewsVideoListStyle2ActivityMAdapter1.onBindingViewClick with the activity, binding, holder
 * and five Ref boxes. Because the boxes are mutable and shared by reference, updates made in the
 * handler persist for later clicks through this same listener.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref

class OneNewsVideoListStyle2ActivityClick(
    val activity: OneNewsVideoListStyle2Activity,
    val isLike: Ref.BooleanRef,
    val binding: OneNewsItemShootDetailsStyle2Binding,
    val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsStyle2Binding>,
    val likesApproveSwitch: Ref.IntRef,
    val curLikeNum: Ref.IntRef,
    val isSelfLike: Ref.BooleanRef,
    val selfLikeNum: Ref.IntRef
) : View.OnClickListener {
    /**
     * The parameter order follows the constructor, with isLike placed before binding and holder.
     */
    override fun onClick(view: View?) {
        OneNewsVideoListStyle2ActivityMAdapter1.onBindingViewClick(
            activity,
            isLike,
            binding,
            holder,
            likesApproveSwitch,
            curLikeNum,
            isSelfLike,
            selfLikeNum,
            view
        )
    }
}
