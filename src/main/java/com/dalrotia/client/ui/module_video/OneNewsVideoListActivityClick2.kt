package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref

class OneNewsVideoListActivityClick2(
    val binding: OneNewsItemShootDetailsBinding,
    val activity: OneNewsVideoListActivity,
    val boolRef: Ref.BooleanRef,
    val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>,
    val intRef: Ref.IntRef,
    val intRef2: Ref.IntRef,
    val boolRef2: Ref.BooleanRef,
    val intRef3: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The three IntRef and two BooleanRef are distinguished only by position. Keep this order
        // in step with onBindingViewClick, because a swap compiles silently.
        OneNewsVideoListActivityMAdapter1.onBindingViewClick(
            binding,
            activity,
            boolRef,
            holder,
            intRef,
            intRef2,
            boolRef2,
            intRef3,
            view
        )
    }
}
