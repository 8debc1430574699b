/*
 * Handles taps on a video page of OneNewsVideoListAdapter: the like icon and count, the video
 * itself, and the collect count. Like and collect handlers look up the page's loaded detail in
 * activity.articleDetailMap by adapter position, send the request through the activity's
 * presenter, and apply the answer inside binding.root.post. The like state sits in Ref boxes
 * created by the page's convert call, so setLiked writes results the page's other handlers then
 * read. The object has one handler and one pendingTap for all pages.
 */
package com.dalrotia.client.ui.module_video

import android.os.Handler
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import kotlin.jvm.internal.Ref

/**
 * The click handling of OneNewsVideoListAdapter's pages. Like state: likesApproveSwitch (2 = the
 * alternative icon), isLike, curLikeNum (shown), isSelfLike (liked when loaded), selfLikeNum
 * (count when loaded). The count never drifts: liked shows selfLikeNum, plus one when it was not
 * liked at load; not liked shows selfLikeNum, minus one when it was.
 */
object OneNewsVideoListActivityMAdapter1 {

    /**
     * Bound to the main looper, so the delayed single tap runs on the same thread as the clicks
     * that may cancel it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set while a first tap waits out its 300 ms; non-null means the next tap counts as a second
     * tap. There is one slot for the whole object, not one per page.
     */
    private var pendingTap: Runnable? = null

    /** Like icon or count: toggles the like. */
    fun onHolderViewClick(
        activity: OneNewsVideoListActivity,
        holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>,
        likesApproveSwitch: Ref.IntRef,
        isLike: Ref.BooleanRef,
        curLikeNum: Ref.IntRef,
        isSelfLike: Ref.BooleanRef,
        selfLikeNum: Ref.IntRef,
        binding: OneNewsItemShootDetailsBinding,
        view: View?
    ) {
        // Logged out: checkLogin has already opened the login screen, so nothing is sent.
        if (!checkLogin()) return
        // No detail stored for this position yet means no ids to send, so the tap does nothing.
        val detail = activity.articleDetailMap[holder.adapterPosition] ?: return
        activity.mPresenter?.like(detail.id.toString(), detail.dataObjId.toString()) { done ->
            binding.root.post {
                // The flip uses isLike as it is when the answer arrives and happens only after the
                // server confirms; e.g. isSelfLike true, selfLikeNum 10 and isLike true gives
                // setLiked(false), which shows 9.
                if (done) {
                    setLiked(!isLike.element, likesApproveSwitch, isLike, curLikeNum, isSelfLike, selfLikeNum, binding)
                } else {
                    // On failure the like state, icon and count stay as they were.
                    ToastUtils.showShort(activity.getString(R.string.net_error))
                }
            }
        }
    }

    /**
     * A tap on the video: one tap plays or pauses it (with the pause ad when the server set one),
     * a second tap within 300 ms likes it instead, if it is not liked yet.
     */
    fun onBindingViewClick(
        binding: OneNewsItemShootDetailsBinding,
        activity: OneNewsVideoListActivity,
        isLike: Ref.BooleanRef,
        holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>,
        likesApproveSwitch: Ref.IntRef,
        curLikeNum: Ref.IntRef,
        isSelfLike: Ref.BooleanRef,
        selfLikeNum: Ref.IntRef,
        view: View?
    ) {
        // A pending tap means this is the second tap within 300 ms.
        val pending = pendingTap
        if (pending != null) {
            // Cancelling the queued tap keeps the video playing or paused as it was.
            handler.removeCallbacks(pending)
            pendingTap = null
            // A double tap only ever likes; on an already liked page it does nothing, so it never
            // unlikes.
            if (!isLike.element) {
                onHolderViewClick(activity, holder, likesApproveSwitch, isLike, curLikeNum, isSelfLike, selfLikeNum, binding, view)
            }
            return
        }
        // First tap: nothing happens for 300 ms, leaving room for a second tap.
        val tap = Runnable {
            pendingTap = null
            binding.videoPlayer.playOrPause()
            // After the toggle, a player that is not playing has just been paused, so the pause ad
            // is requested.
            if (!binding.videoPlayer.isPlaying) activity.showAd(2)
        }
        pendingTap = tap
        handler.postDelayed(tap, 300)
    }

    /** Collect count: toggles the collection. */
    fun onCollectClick(
        activity: OneNewsVideoListActivity,
        holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>,
        isCollect: Ref.BooleanRef,
        binding: OneNewsItemShootDetailsBinding
    ) {
        if (!checkLogin()) return
        val detail = activity.articleDetailMap[holder.adapterPosition] ?: return
        activity.mPresenter?.collect(detail.id.toString(), detail.dataObjId.toString()) { msg ->
            binding.root.post {
                // The new state comes from the server's message text: the same wording as the
                // cancel toast means uncollected, any other message means collected.
                isCollect.element = !msg.contains("取消收藏")
                // The count is read back from the label, with non-numeric text taken as 0; e.g.
                // "5" becomes 6 on collect and 4 on uncollect.
                val count = (binding.tvCollection.text.toString().toIntOrNull() ?: 0) + if (isCollect.element) 1 else -1
                // Clamped so an uncollect at "0" stays 0 instead of showing -1.
                binding.tvCollection.text = maxOf(count, 0).toString()
                ToastUtils.showShort(if (isCollect.element) "添加收藏成功" else "取消收藏")
            }
        }
    }

    /**
     * Sets isLike and derives the shown count from the load-time isSelfLike and selfLikeNum
     * instead of stepping the current count, so toggling back and forth always returns to the same
     * two numbers. The icon is red when liked; otherwise it is the alternative white icon only
     * when likesApproveSwitch is 2.
     */
    internal fun setLiked(
        liked: Boolean,
        likesApproveSwitch: Ref.IntRef,
        isLike: Ref.BooleanRef,
        curLikeNum: Ref.IntRef,
        isSelfLike: Ref.BooleanRef,
        selfLikeNum: Ref.IntRef,
        binding: OneNewsItemShootDetailsBinding
    ) {
        isLike.element = liked
        curLikeNum.element = when {
            liked -> if (isSelfLike.element) selfLikeNum.element else selfLikeNum.element + 1
            else -> if (isSelfLike.element) selfLikeNum.element - 1 else selfLikeNum.element
        }
        binding.ivLike.setImageResource(
            when {
                liked -> R.drawable.ic_like_input_red
                likesApproveSwitch.element == 2 -> R.drawable.ic_like_input_white2
                else -> R.drawable.ic_like_input
            }
        )
        // Above 100 the label reads "99+".
        val count = if (curLikeNum.element <= 100) curLikeNum.element.toString() else "99+"
        // The same label goes to the comment layout and to tvLike, so both always show the same
        // number.
        binding.commentLayout.setLikeCommentCount(count, "-1")
        binding.tvLike.text = count
    }

    /**
     * Routes to the code login screen and returns false when logged out; each caller returns at
     * once on false.
     */
    private fun checkLogin(): Boolean {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            return false
        }
        return true
    }
}
