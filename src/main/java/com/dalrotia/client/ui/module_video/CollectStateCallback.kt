package com.dalrotia.client.ui.module_video

import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import kotlin.jvm.internal.Ref

/**
 * Whether the user collected the video when it was loaded (answers arrive on OkHttp's thread).
 */
internal class CollectStateCallback(
    private val activity: OneNewsVideoListActivity,
    private val isCollect: Ref.BooleanRef,
    private val binding: OneNewsItemShootDetailsBinding
) : (Boolean) -> Unit {
    override fun invoke(collected: Boolean) {
        activity.runOnUiThread { isCollect.element = collected }
    }
}
