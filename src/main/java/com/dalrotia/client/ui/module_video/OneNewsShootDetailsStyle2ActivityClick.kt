/*
 * Captures the Style2 activity, its item binding, one BaseWidgetData and five Ref boxes, then
 * forwards every click to OneNewsShootDetailsStyle2ActivityMAdapter1.onItemViewClick.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import kotlin.jvm.internal.Ref

class OneNewsShootDetailsStyle2ActivityClick(
    val activity: OneNewsShootDetailsStyle2Activity,
    val boolRef: Ref.BooleanRef,
    val binding: OneNewsItemShootDetailsStyle2Binding,
    val data: BaseWidgetData,
    val intRef: Ref.IntRef,
    val intRef2: Ref.IntRef,
    val boolRef2: Ref.BooleanRef,
    val intRef3: Ref.IntRef
) : View.OnClickListener {
    /**
     * Arguments go out in the same order as the constructor parameters, so adding or reordering a
     * field means changing both places to keep onItemViewClick's parameters matched.
     */
    override fun onClick(view: View?) {
        OneNewsShootDetailsStyle2ActivityMAdapter1.onItemViewClick(
            activity, boolRef, binding, data, intRef, intRef2, boolRef2, intRef3, view
        )
    }
}
