package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import kotlin.jvm.internal.Ref

/**
 * Whether the user collected the video when it was loaded (answers arrive on OkHttp's thread).
 */
internal class CollectStatusCallback(
    private val activity: OneNewsVideoListStyle2Activity,
    private val isCollect: Ref.BooleanRef,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : (Boolean) -> Unit {
    override fun invoke(collected: Boolean) {
        activity.runOnUiThread {
            isCollect.element = collected
            binding.ivCollection.setImageResource(if (collected) R.drawable.tab_article_collected else R.drawable.tab_article_collect)
        }
    }
}
