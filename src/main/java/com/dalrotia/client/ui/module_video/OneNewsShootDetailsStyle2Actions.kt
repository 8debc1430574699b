package com.dalrotia.client.ui.module_video

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.popup.page.VideoStateListener

/*
 * The actions of OneNewsShootDetailsStyle2Activity's feed items. The screen hands its per-item
 * locals over by value, so the like and collect state the answers change is kept here, on the
 * item's root view, for the item whose player carries the same position.
 */

/** Like and collect state of the item at [position]. */
internal class ShootItemState(
    val position: Any?,
    var isLike: Boolean,
    var isSelfLike: Boolean,
    var isCollect: Boolean
)

private fun OneNewsItemShootDetailsStyle2Binding.state(isLike: Boolean, isSelfLike: Boolean, isCollect: Boolean): ShootItemState {
    val state = root.tag as? ShootItemState
    if (state != null && state.position == videoPlayer.tag) return state
    return ShootItemState(videoPlayer.tag, isLike, isSelfLike, isCollect).also { root.tag = it }
}

/** The detail of the item on this binding, else the one loaded last. */
private fun OneNewsShootDetailsStyle2Activity.detailOf(binding: OneNewsItemShootDetailsStyle2Binding): ArticleDetailEntity? =
    (binding.videoPlayer.tag as? Int)?.let { articleDetailMap[it] } ?: articleDetail

private fun showLike(
    binding: OneNewsItemShootDetailsStyle2Binding,
    state: ShootItemState,
    likesApproveSwitch: Int,
    selfLikeNum: Int
) {
    val count = when {
        state.isLike -> if (state.isSelfLike) selfLikeNum else selfLikeNum + 1
        else -> if (state.isSelfLike) selfLikeNum - 1 else selfLikeNum
    }
    binding.ivLike.setImageResource(
        when {
            state.isLike -> R.drawable.ic_like_input_red
            likesApproveSwitch == 2 -> R.drawable.ic_like_input_white2
            else -> R.drawable.ic_like_input
        }
    )
    val text = if (count <= 100) count.toString() else "99+"
    binding.commentLayout.setLikeCommentCount(text, "-1")
    binding.tvLike.text = text
}

/** Send on the comment field hides the keyboard. */
internal fun commentSubmitAction(actionId: Int, binding: OneNewsItemShootDetailsStyle2Binding, activity: OneNewsShootDetailsStyle2Activity) {
    if (actionId == EditorInfo.IME_ACTION_SEND) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etComment.windowToken, 0)
    }
}

/** The like icon or count: likes the item, or takes the like back. */
internal fun likeAction(
    activity: OneNewsShootDetailsStyle2Activity,
    likesApproveSwitch: Int,
    isLike: Boolean,
    curLikeNum: Int,
    isSelfLike: Boolean,
    selfLikeNum: Int,
    binding: OneNewsItemShootDetailsStyle2Binding
) {
    val state = binding.state(isLike, isSelfLike, false)
    val detail = activity.detailOf(binding) ?: return
    val answer: (Boolean) -> Unit = { done ->
        if (done) {
            state.isLike = !state.isLike
            showLike(binding, state, likesApproveSwitch, selfLikeNum)
        } else {
            ToastUtils.showShort(activity.getString(R.string.net_error))
        }
    }
    if (state.isLike) activity.mPresenter?.unLike(detail.id.toString(), answer)
    else activity.mPresenter?.like(detail.dataObjId.toString(), "2", answer)
}

/** A double tap on the video likes an item not liked yet. */
internal fun doubleClickLoginAction(
    activity: OneNewsShootDetailsStyle2Activity,
    item: BaseWidgetData,
    likesApproveSwitch: Int,
    isLike: Boolean,
    curLikeNum: Int,
    isSelfLike: Boolean,
    selfLikeNum: Int,
    binding: OneNewsItemShootDetailsStyle2Binding
) {
    val state = binding.state(isLike, isSelfLike, false)
    if (state.isLike) return
    activity.mPresenter?.like(item.dataObjId.toString(), "2") { done ->
        if (done) {
            state.isLike = true
            showLike(binding, state, likesApproveSwitch, selfLikeNum)
        } else {
            ToastUtils.showShort(activity.getString(R.string.net_error))
        }
    }
}

/** The collect icon: collects the item on the page, or takes it back. */
internal fun collectAction(activity: OneNewsShootDetailsStyle2Activity, isCollect: Boolean, binding: OneNewsItemShootDetailsStyle2Binding) {
    val detail = activity.detailOf(binding) ?: return
    toggleCollect(activity, detail.id.toString(), detail.dataObjId.toString(), binding.state(false, false, isCollect), binding)
}

/** The collect count: collects [item], or takes it back. */
internal fun collectAction(activity: OneNewsShootDetailsStyle2Activity, item: BaseWidgetData, isCollect: Boolean, binding: OneNewsItemShootDetailsStyle2Binding) {
    toggleCollect(activity, item.id.toString(), item.dataObjId.toString(), binding.state(false, false, isCollect), binding)
}

private fun toggleCollect(
    activity: OneNewsShootDetailsStyle2Activity,
    id: String,
    dataObjId: String,
    state: ShootItemState,
    binding: OneNewsItemShootDetailsStyle2Binding
) {
    val collect = !state.isCollect
    val answer: (Boolean) -> Unit = { done ->
        if (done) {
            state.isCollect = collect
            val count = (binding.tvCollection.text.toString().toIntOrNull() ?: 0) + if (collect) 1 else -1
            binding.tvCollection.text = if (count > 0) count.toString() else "收藏"
            binding.ivCollection.setImageResource(if (collect) R.drawable.tab_article_collected else R.drawable.tab_article_collect)
            if (collect) ToastUtils.showShort("添加收藏成功")
        } else {
            ToastUtils.showShort(if (collect) "添加收藏失败" else "用户取消收藏失败")
        }
    }
    if (collect) activity.mPresenter?.collect(dataObjId, "2", answer)
    else activity.mPresenter?.unCollect(id, "2", answer)
}

/** Whether the user liked the item when it was loaded. */
internal fun isLikeCallback(
    activity: OneNewsShootDetailsStyle2Activity,
    isSelfLike: Boolean,
    isLike: Boolean,
    likesApproveSwitch: Int,
    binding: OneNewsItemShootDetailsStyle2Binding,
    curLikeNum: Int
): (Boolean) -> Unit = { liked ->
    val state = binding.state(liked, liked, false)
    state.isLike = liked
    state.isSelfLike = liked
    binding.ivLike.setImageResource(
        when {
            liked -> R.drawable.ic_like_input_red
            likesApproveSwitch == 2 -> R.drawable.ic_like_input_white2
            else -> R.drawable.ic_like_input
        }
    )
}

/** Whether the user collected the item when it was loaded. */
internal fun isCollectCallback(
    activity: OneNewsShootDetailsStyle2Activity,
    isCollect: Boolean,
    binding: OneNewsItemShootDetailsStyle2Binding
): (Boolean) -> Unit = { collected ->
    binding.state(false, false, collected).isCollect = collected
    binding.ivCollection.setImageResource(if (collected) R.drawable.tab_article_collected else R.drawable.tab_article_collect)
}

/** The number of comments: shown beside the comment icon when there are any. */
internal fun commentsCallback(commentSum: Int, binding: OneNewsItemShootDetailsStyle2Binding): (Int) -> Unit = { sum ->
    binding.tvComment.text = if (sum > 0) sum.toString() else "评论"
}

/**
 * The end of a video: on Wi-Fi it plays again; otherwise it stays at the end and the item's text
 * is hidden.
 */
internal fun playerStateListener(clickTitleState: Boolean, binding: OneNewsItemShootDetailsStyle2Binding): VideoStateListener =
    object : VideoStateListener {
        override fun onAutoComplete() {
            if (NetworkUtils.isWifiConnected()) {
                binding.videoPlayer.onReset()
                binding.videoPlayer.play()
            }
        }

        override fun onComplete() {
            if (NetworkUtils.isWifiConnected()) {
                binding.videoPlayer.onReset()
                binding.videoPlayer.play()
                binding.titleState.visibility = View.GONE
            } else {
                GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(binding.root.context, R.drawable.title_hidden, binding.titleState)
                binding.clVideoContent.visibility = View.INVISIBLE
            }
        }
    }
