/*
 * Binds each BaseWidgetData page of OneNewsVideoListStyle2Activity. Each convert call builds new
 * Ref boxes and hands the same boxes to the video tap listener, the like listener, both collect
 * views and ArticleDetailBinder, so a value written by one is read by the others. The video URL is
 * set at bind. Boxes that depend on the detail stay at their defaults (0, false, null) until
 * written, and the theme's contentDetailStyle sets the show-time and show-author flags. Unlike
 * OneNewsVideoListAdapter, the collect icon also responds to taps.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref

/**
 * The pages of OneNewsVideoListStyle2Activity: a video each, with its detail, like and collect. The
 * item's state lives in Ref boxes shared by its click handlers and detail callbacks.
 */
class VideoListAdapter(
    private val activity: OneNewsVideoListStyle2Activity
) : BindingQuickAdapter<BaseWidgetData, OneNewsItemShootDetailsStyle2Binding>() {

    /** The adapter of a video's tags. */
    fun createChildAdapter(tags: List<String>) = VideoTagAdapter().apply { setList(tags) }

    /**
     * Called for every bind and rebind. Each call gets fresh boxes and fresh listeners, while
     * older handlers keep the boxes of their own bind.
     */
    override fun convert(holder: BindingHolder<OneNewsItemShootDetailsStyle2Binding>, item: BaseWidgetData) {
        val binding = holder.binding
        val contentDetailStyle = AppInfoUtils.getAppTheme()?.contentDetailStyle
        // 1 gives the default like icon; only 2 makes setLiked use the alternative icon.
        val likesApproveSwitch = Ref.IntRef().apply { element = 1 }
        // True only when both showTime and showReadCount are 1; a missing theme or style gives
        // false.
        val isShowTimeAndReadNum = Ref.BooleanRef().apply {
            element = contentDetailStyle?.showTime == 1 && contentDetailStyle.showReadCount == 1
        }
        // No theme style counts the same as showAuthor not being 1.
        val isShowAuthor = Ref.BooleanRef().apply { element = contentDetailStyle?.showAuthor == 1 }
        val contentVideoSummary = Ref.ObjectRef<String?>()
        val curLikeNum = Ref.IntRef()
        val isSelfLike = Ref.BooleanRef()
        val isLike = Ref.BooleanRef()
        val isCollect = Ref.BooleanRef()
        val selfLikeNum = Ref.IntRef()
        val infoMaxCount = Ref.IntRef()
        // Captured only by the expand toggle and reset to collapsed on each bind.
        var isExpand = false

        // The full-screen button is hidden at bind, and its click starts full screen.
        binding.fullScreen.visibility = View.GONE
        binding.fullScreen.setOnClickListener { binding.videoPlayer.startFullScreen() }
        IPlayerConfig.initOneNewsFloatVideoConfig(binding.videoPlayer, FloatPlayerStateListener(binding, activity))
        // Tags the player with the adapter position at bind time.
        binding.videoPlayer.tag = holder.adapterPosition
        binding.videoPlayer.setDataSource(item.videoUrl)
        binding.videoPlayer.setOnClickListener(
            OneNewsVideoListStyle2ActivityClick(activity, isLike, binding, holder, likesApproveSwitch, curLikeNum, isSelfLike, selfLikeNum)
        )
        // A single listener instance serves both the like icon and the count.
        val likeClick = OneNewsVideoListStyle2ActivityClick2(activity, holder, likesApproveSwitch, isLike, curLikeNum, isSelfLike, selfLikeNum, binding)
        binding.ivLike.setOnClickListener(likeClick)
        binding.tvLike.setOnClickListener(likeClick)
        // The icon and the count both call onCollectClick with the same isCollect box, so either
        // tap toggles the same state.
        binding.ivCollection.setOnClickListener {
            OneNewsVideoListStyle2ActivityMAdapter1.onCollectClick(activity, holder, isCollect, binding)
        }
        binding.tvCollection.setOnClickListener {
            OneNewsVideoListStyle2ActivityMAdapter1.onCollectClick(activity, holder, isCollect, binding)
        }
        // Collapsed shows 3 lines. Expanded allows infoMaxCount lines, which is 0 until the box is
        // written.
        binding.llExpand.setOnClickListener {
            if (isExpand) {
                binding.tvContent.setLines(3)
                binding.tvExpand.text = "展开"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                binding.tvContent.maxLines = infoMaxCount.element
                binding.tvExpand.text = "收起"
                binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            isExpand = !isExpand
        }
        // Asks for the detail by id and dataObjId. With no presenter no request is made, and the
        // page keeps its default state.
        activity.mPresenter?.loadNewsDetail(
            item.id.toString(), item.dataObjId.toString(),
            ArticleDetailBinder(
                activity, holder, binding, likesApproveSwitch, this, isShowTimeAndReadNum, isShowAuthor,
                contentVideoSummary, curLikeNum, isSelfLike, isLike, isCollect, selfLikeNum, infoMaxCount
            )
        )
    }
}
