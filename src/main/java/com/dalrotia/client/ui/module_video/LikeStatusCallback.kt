package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import kotlin.jvm.internal.Ref

/**
 * Whether the user liked the video when it was loaded: kept as isSelfLike and isLike, shown on
 * the like icon (answers arrive on OkHttp's thread, so the view is set on the main thread).
 */
internal class LikeStatusCallback(
    private val activity: OneNewsVideoListStyle2Activity,
    private val isSelfLike: Ref.BooleanRef,
    private val isLike: Ref.BooleanRef,
    private val likesApproveSwitch: Ref.IntRef,
    private val binding: OneNewsItemShootDetailsStyle2Binding,
    private val curLikeNum: Ref.IntRef
) : (Boolean) -> Unit {
    override fun invoke(liked: Boolean) {
        activity.runOnUiThread {
            isSelfLike.element = liked
            isLike.element = liked
            binding.ivLike.setImageResource(
                when {
                    liked -> R.drawable.ic_like_input_red
                    likesApproveSwitch.element == 2 -> R.drawable.ic_like_input_white2
                    else -> R.drawable.ic_like_input
                }
            )
        }
    }
}
