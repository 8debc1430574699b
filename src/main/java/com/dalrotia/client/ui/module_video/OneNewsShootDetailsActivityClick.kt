/*
 * Keeps the activity, an item binding and four Ref boxes, and on each click hands them with the
 * clicked view to OneNewsShootDetailsActivityMAdapter1.onItemViewClick, which does the work.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import kotlin.jvm.internal.Ref

class OneNewsShootDetailsActivityClick(
    val activity: OneNewsShootDetailsActivity,
    val boolRef: Ref.BooleanRef,
    val intRef: Ref.IntRef,
    val boolRef2: Ref.BooleanRef,
    val intRef2: Ref.IntRef,
    val binding: OneNewsItemShootDetailsBinding
) : View.OnClickListener {
    /**
     * The view is nullable and is passed on as received, without a check.
     */
    override fun onClick(view: View?) {
        OneNewsShootDetailsActivityMAdapter1.onItemViewClick(
            activity, boolRef, intRef, boolRef2, intRef2, binding, view
        )
    }
}
