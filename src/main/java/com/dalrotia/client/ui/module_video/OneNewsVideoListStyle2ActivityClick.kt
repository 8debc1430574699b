package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref

class OneNewsVideoListStyle2ActivityClick(
    val activity: OneNewsVideoListStyle2Activity,
    val boolRef: Ref.BooleanRef,
    val binding: OneNewsItemShootDetailsStyle2Binding,
    val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsStyle2Binding>,
    val intRef: Ref.IntRef,
    val intRef2: Ref.IntRef,
    val boolRef2: Ref.BooleanRef,
    val intRef3: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Ref boxes are passed by reference, so the handler reads values current at the click, and
        // its writes persist for later clicks on this view.
        OneNewsVideoListStyle2ActivityMAdapter1.onBindingViewClick(
            activity,
            boolRef,
            binding,
            holder,
            intRef,
            intRef2,
            boolRef2,
            intRef3,
            view
        )
    }
}
