/*
 * Shows short videos as full-height pages in a vertical list, where each fling snaps to one page
 * and only one player plays at a time. In list mode it starts from a list passed in the intent,
 * scrolls to a start position and pages in more through load-more. In single-video mode, chosen by
 * a nonzero "id" extra, it fetches one video through the presenter. The adapter binds each page's
 * text, summary folding and tap gestures, then refetches the item to refresh counts and like and
 * collect state. The snap helper, the adapter and the lifecycle methods share mCurrentVideoPlayer,
 * which is paused, resumed and destroyed along with the activity.
 */
package com.dalrotia.client.ui.module_video

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.video.cache.VideoCache
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityShootDetailsBinding
import com.dalrotia.client.databinding.ItemVideoTagBinding
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.common.comment.ViewCommentsDetailPopup
import com.dalrotia.client.ui.widgets.DataObjectId
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class OneNewsShootFeaturedDetailsActivity : BaseActivity<OneNewsShootFeaturedDetailsPresenter, ActivityShootDetailsBinding>(), ShootDetailsView, OnRefreshLoadMoreListener {

    /**
     * Intent extra keys; the list key is read in initVariable as a serialized ArrayList of
     * ShootEntity.
     */
    companion object {
        const val SHOOTENTITY = "shootEntity"
        const val SHOOTENTITYLIST = "shootEntityList"
    }

    private var topicId: String? = null
    private var channelId: String? = null
    lateinit var shootEntity: ShootEntity
    /**
     * Index that initView scrolls to and starts playing; it is set from the intent only in list
     * mode.
     */
    private var position = 0
    /**
     * Backing list kept in step with mAdapter: the snap helper and the per-item refresh index into
     * it by adapter position, so appends must go to both, as getShootTopicVideo does.
     */
    private val shootList = arrayListOf<ShootEntity>()
    /**
     * The one player treated as playing, set by initView, the snap helper and convert in
     * single-video mode, and driven by onPause, onResume and onDestroy.
     */
    var mCurrentVideoPlayer: VideoPlayer? = null

    lateinit var shootEntityList: ArrayList<ShootEntity>
    private var pageType = 1
    private var orderType = 1
    /**
     * Last loaded page: onLoadMore pre-increments it, so a value of 2 from the intent makes the
     * first load-more request page 3.
     */
    private var pageNum = 1
    /**
     * A nonzero value selects single-video mode: no intent list is read, refresh and load-more are
     * off, and loadData fetches the item.
     */
    private var videoId: Int = 0
    /**
     * Counts taps inside the 300 ms window of a player; it is shared by every page.
     */
    var clickCount = 0

    /**
     * Missing extras default to 0. In list mode, page type, order type and topic go to the
     * presenter so that later fetchDataList calls query the same feed, and the passed list fills
     * both shootList and the adapter.
     */
    override fun initVariable() {
        videoId = intent.getIntExtra("id", 0)
        if (videoId == 0) {
            channelId = intent.getStringExtra("channelId")
            topicId = intent.getStringExtra("topicId")
            position = intent.getIntExtra("position", 0)
            pageNum = intent.getIntExtra("pageNum", 0)
            pageType = intent.getIntExtra("pageType", 0)
            orderType = intent.getIntExtra("orderType", 0)
            orderType = intent.getIntExtra("orderType", 0)

            mPresenter?.setPageType(pageType)
            mPresenter?.setOrderType(orderType)
            mPresenter?.setTopicId(topicId ?: "")  // 设置 topicId

            @Suppress("UNCHECKED_CAST")
            shootEntityList = intent.getSerializableExtra(SHOOTENTITYLIST) as ArrayList<ShootEntity>
            shootList.addAll(shootEntityList)
            mAdapter.setList(shootList)
        }

        // Posted in both modes, for whatever subscribes to CloseAudio on the default EventBus.
        EventBus.getDefault().post(CloseAudio())
    }

    override fun initView() {
        binding.apply {
            ivShare.visibility = View.INVISIBLE
            enterSmallVideo.visibility = View.GONE
            ivBack.setOnClickListener {
                finish()
            }
            // In list mode only load-more is on, with this activity as its listener; in
            // single-video mode both gestures are off because there is nothing to page.
            if (videoId == 0) {
                srl.setOnRefreshLoadMoreListener(this@OneNewsShootFeaturedDetailsActivity)
                srl.setEnableRefresh(false)
            } else {
                srl.setEnableRefresh(false)
                srl.setEnableLoadMore(false)
            }

            // 软键盘弹出时，用底部外边距给出键盘高度
            root.viewTreeObserver.addOnGlobalLayoutListener {
                val rect = Rect()
                binding.root.getWindowVisibleDisplayFrame(rect)
                // Whatever lies below the visible frame is counted as keyboard: a root view 2400
                // px high with a visible bottom of 1600 gives an 800 px margin, and the margin
                // falls back to 0 once the keyboard closes.
                val keypadHeight = binding.root.rootView.height - (rect.bottom)
                val layoutParams =
                    binding.root.layoutParams as ViewGroup.MarginLayoutParams
                // Assigning layoutParams requests another layout, which fires this listener again,
                // so the margin is written only when it changes.
                if (layoutParams.bottomMargin != keypadHeight) {
                    layoutParams.bottomMargin = keypadHeight
                    binding.root.layoutParams = layoutParams
                }
            }

            val layoutManager: LinearLayoutManager


            // With a cache size of 0, views scrolled off go to the recycled pool and come back
            // through convert, rather than being reattached with their old binding.
            rvShootList.setItemViewCacheSize(0)
            // The snap helper makes each fling settle on a single item, and it also switches
            // playback.
            pagerSnapHelper.attachToRecyclerView(rvShootList)
            layoutManager = LinearLayoutManager(this@OneNewsShootFeaturedDetailsActivity)
            rvShootList.layoutManager = layoutManager
            rvShootList.adapter= mAdapter

            // 移动到指定item
            rvShootList.scrollToPosition(position)
            // Posted so that the scroll to position has been laid out; the first attached child is
            // then the target page, and its player is started and recorded. If the list is empty,
            // nothing plays.
            rvShootList.post {
                if (layoutManager.childCount > 0) {
                    val firstChildView = layoutManager.getChildAt(0)
                    val videoPlayer = firstChildView?.findViewById<VideoPlayer>(R.id.video_player)
                    videoPlayer?.play()
                    mCurrentVideoPlayer = videoPlayer
                }
            }
        }
    }

    /**
     * Only single-video mode fetches here; the entity that comes back is appended and the list
     * resubmitted to the adapter.
     */
    override fun loadData() {
        if (videoId > 0) {
            mPresenter?.getShootVideoFeaturedById(videoId){
                shootList.add(it)
                mAdapter.setList(shootList)
            }
        }
    }

    private val mAdapter =
        object : BindingQuickAdapter<ShootEntity, OneNewsItemShootDetailsBinding>() {
            /**
             * 自定义子rv的适配器
             * 添加视频资源标签
             * @param list 标签列表
             */
            fun createChildAdapter(list: List<String>): BindingQuickAdapter<String, ItemVideoTagBinding> {
                // One-row child adapter that shows each string as the text of its item view.
                val adapter = object : BindingQuickAdapter<String, ItemVideoTagBinding>() {
                    override fun convert(
                        holder: BindingHolder<ItemVideoTagBinding>,
                        item: String
                    ) {
                        holder.binding.root.text = item
                    }
                }
                adapter.setList(list)
                return adapter
            }


            // isExpand, infoMaxCount and clickTitleState are new locals on every bind and are
            // captured by the listeners set below, so a rebound page starts with its summary
            // folded and its content shown. A view is reported through getShootTopicAddScan each
            // time an item is bound.
            override fun convert(
                holder: BindingHolder<OneNewsItemShootDetailsBinding>,
                data: ShootEntity
            ) {

                var isExpand = false
                var infoMaxCount = 0
                var contentVideoSummary = data.remark ?: ""
                var item = data
                val context = this@OneNewsShootFeaturedDetailsActivity
                // The comment popup params below read idVideo, so it is copied from id first.
                item.idVideo = item.id
                mPresenter?.getShootTopicAddScan(item)
                val clickTitleState = Ref.BooleanRef()
                holder.binding.apply {
                    tvOrigin.text = item.author
                    tvDate.text = item.updateTime
                    tvTitle.text = item.title
                    tvContent.visible(true)
                    tvContent.text = contentVideoSummary
                    // The scroll container shows only for a summary with non-blank text; INVISIBLE
                    // keeps its space in the layout.
                    if (!contentVideoSummary.isNullOrEmpty() && contentVideoSummary.trim().isNotEmpty()) {
                        holder.binding.scrollTvContent.visibility = View.VISIBLE
                    } else {
                        holder.binding.scrollTvContent.visibility = View.INVISIBLE
                    }

                    // 折叠展开
                    tvContent.post {
                        // 获得文本的行数
                        var lineCount = tvContent.lineCount
                        // Posted until after layout, because lineCount is only real then. The full
                        // count is kept for expanding: a 5-line summary is clipped to 3 lines with
                        // an end ellipsis and llExpand shows, while 3 lines or fewer hide
                        // llExpand.
                        infoMaxCount = lineCount

                        if (lineCount > 3) {
                            tvContent.setLines(3)
                            tvContent.ellipsize = TextUtils.TruncateAt.END
                            llExpand.visible(true)
                        } else {
                            llExpand.visible(false)
                        }
                    }

                    // 展开缩起
                    llExpand.setOnClickListener {
                        // Toggles between 3 lines and the full line count stored by the post
                        // above, and swaps the label and arrow icon to match.
                        if (isExpand) {
                            tvContent.setLines(3)
                            tvExpand.text = "展开"
                            ivExpand.setImageResource(R.drawable.icon_expand)
                        } else {
                            tvContent.maxLines = infoMaxCount
                            tvExpand.text = "收起"
                            ivExpand.setImageResource(R.drawable.icon_expand_up)
                        }
                        tvContent.text = contentVideoSummary

                        isExpand = !isExpand
                    }

                    // 隐藏 视频相关内容
                    titleState.setOnClickListener {
                        // The hidden flag lives in a Ref.BooleanRef because the same object goes
                        // to OneNewsVideoStateListener at init, so the listener and this toggle
                        // read one shared state.
                        if (!clickTitleState.element) {
                            clickTitleState.element = true
                            GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(
                                context,
                                R.drawable.title_hidden,
                                titleState
                            )
                            clVideoContent.visibility = View.INVISIBLE
                        } else {
                            clickTitleState.element = false
                            GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(
                                context,
                                R.drawable.title_show,
                                titleState
                            )
                            clVideoContent.visibility = View.VISIBLE
                        }
                    }


                    // 视频播放
                    videoPlayer.setOnClickListener {
                        // Each tap cancels the pending toggle and schedules playOrPause 300 ms
                        // later. A second tap inside that window cancels it and counts as a double
                        // tap, which likes only an item not yet liked. Since handler and runnable
                        // are activity-wide, taps on different pages share one pending action.
                        clickCount++
                        // 移除之前可能存在的延迟任务
                        if (runnable != null) {
                            handler.removeCallbacks(runnable!!)
                        }
                        runnable = Runnable {
                            videoPlayer.playOrPause()
                            clickCount = 0 // 重置计数器
                        }
                        handler.postDelayed(runnable!!, 300)
                        if (clickCount == 2) {
                            handler.removeCallbacks(runnable!!)
                            // 双击喜欢
                            if (item.isFavorite == 0){
                                mPresenter?.getShootTopicAddFavorite(item, DoubleTapFavoriteCallback(item,holder.binding,context))
                            }
                            clickCount = 0 // 重置计数器
                        }
                    }

                    // 全屏播放
                    fullScreen.setOnClickListener {
                        // Hides the keyboard opened from etComment, then starts full screen 500 ms
                        // later on the main looper.
                        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(etComment.windowToken, 0)
                        Handler(Looper.getMainLooper()).postDelayed({
                            videoPlayer.startFullScreen()
                        }, 500)
                    }

                    // 加载头像
                    GlideEngine.instance
                        .loadPhoto(context, item.avatar, holder.binding.ivHead)
                    // Opens the author's page, passing userId as a string through ARouter.
                    holder.binding.ivHead.setOnClickListener {
                        ARouter.getInstance()
                            .build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                            .withString("userId", item.userId.toString())
                            .navigation()
                    }

                    holder.binding.videoPlayer.apply {
                        // The tag holds the adapter position set in the init branch below, so a
                        // holder whose position matches the tag of the playing player counts as
                        // current.
                        val isCurrentItem = if (mCurrentVideoPlayer != null) {
                            val position = holder.adapterPosition
                            mCurrentVideoPlayer!!.tag == position
                        } else {
                            false
                        }
                        val videoPlayer = holder.binding.videoPlayer
                        //由于复用机制的存在，这里再恢复数据的时候，需要先做一个判断，对于正在播放的视频，不需要再重新加载数据，对于其他的视频，
                        //初始化时，需要将Video恢复到最初始的状态
                        if (!isCurrentItem) {
                            IPlayerConfig.initOneNewsVideoConfig(videoPlayer,OneNewsPlayerListener(holder.binding),OneNewsVideoStateListener(clickTitleState,holder.binding))
                            videoPlayer.tag = holder.adapterPosition
                            // Preloading keys off this position with 1 * 1024 * 1024 = 1,048,576
                            // bytes, and the player is given the cache's preload URL for the same
                            // path; a null path becomes "".
                            VideoCache.getInstance().startPreloadTask(item.path ?: "", holder.adapterPosition, 1 * 1024 * 1024)
                            val playUrl: String = VideoCache.getInstance().getPlayPreloadUrl(item.path ?: "")
                            videoPlayer.setDataSource(playUrl)
                            // In single-video mode the page starts playing as soon as it is bound.
                            if (videoId > 0) {
                                videoPlayer.play()
                                mCurrentVideoPlayer = videoPlayer
                            }
                        }
                    }

                    // The fetch can finish after this holder has been rebound. The result is
                    // dropped unless the list item now at the holder's position still has boundId,
                    // and a position of -1 gives null and is dropped too.
                    val boundId = data.id
                    mPresenter?.getShootVideoFeaturedById(item.id ?: 0) {
                        if (shootList.getOrNull(holder.adapterPosition)?.id != boundId) return@getShootVideoFeaturedById
                        // item is replaced, so the click listeners below act on the fetched
                        // entity's flags and id.
                        item = it
                        item.idVideo = it.id
                        tvCollection.text = it.collectionNum.toString()
                        tvComment.text = it.commentNum.toString()
                        tvLike.text = it.favoriteNum.toString()
                        // The tag row shows only for non-empty dataTags other than the two listed
                        // values, as a single-element child adapter.
                        if (!it.dataTags.isNullOrEmpty() && it.dataTags != "无需添加自主声明" && it.dataTags != "内容无需标注") {
                            tvVideoTags.visibility = View.VISIBLE
                            tvVideoTags.adapter = createChildAdapter(arrayListOf(it.dataTags ?: ""))
                        } else {
                            tvVideoTags.visibility = View.GONE
                        }
                        // Counts of 100 or less are shown as they are; larger ones show "99+", so
                        // 150 becomes "99+" in both the comment bar and tvLike.
                        if (item.favoriteNum <= 100) {
                            commentLayout.setLikeCommentCount(item.favoriteNum.toString(),"-1")
                            tvLike.text = item.favoriteNum.toString()
                        } else {
                            commentLayout.setLikeCommentCount("99+","-1")
                            tvLike.text = "99+"
                        }
                        ivLike.setImageResource(if (item.isFavorite == 1) R.drawable.ic_like_input_red else R.drawable.ic_like_input)
                        ivCollection.setImageResource(if (item.isCollection == 1) R.drawable.ic_fav_input_red else R.drawable.ic_fav_input_white)

                        // The comment icon and the comment field open the same popup, with params
                        // built from idVideo, the title and the short-video type value; the other
                        // positional values are passed exactly as written.
                        ivComment.setOnClickListener {
                            val params = ArticleCommentParams(
                                "1",
                                "",
                                "337",
                                "",
                                item.idVideo.toString(),
                                DataObjectId.TYPE_SHORT_VIDEO.value.toString(),
                                item.title,
                                "",
                                ""
                            )
                            val popup: BasePopupView = XPopup.Builder(context)
                                .asCustom(ViewCommentsDetailPopup(context,"全部评论",params))
                            popup.show()
                        }
                        etComment.setOnClickListener {
                            val params = ArticleCommentParams(
                                "1",
                                "",
                                "337",
                                "",
                                item.idVideo.toString(),
                                DataObjectId.TYPE_SHORT_VIDEO.value.toString(),
                                item.title,
                                "",
                                ""
                            )
                            val popup: BasePopupView = XPopup.Builder(context)
                                .asCustom(ViewCommentsDetailPopup(context,"全部评论",params))
                            popup.show()
                        }
                        // 点赞 取消点赞
                        ivLike.setOnClickListener {
                            // isFavorite 0 adds a like and any other value cancels it; each
                            // callback object gets the item, this page's binding and the context.
                            if (item.isFavorite == 0){
                                mPresenter?.getShootTopicAddFavorite(item, AddFavoriteCallback(item,holder.binding,context))
                            } else {
                                mPresenter?.getShootTopicCancelFavorite(item,CancelFavoriteCallback(item,holder.binding,context))
                            }
                        }
                        // 收藏 取消收藏
                        ivCollection.setOnClickListener {
                            // A nonzero isCollection cancels the collection, and 0 adds it.
                            if (item.isCollection != 0) {
                                mPresenter?.getShootTopicCancelCollection(item,CancelCollectionCallback(item,holder.binding,context))
                            } else {
                                mPresenter?.getShootTopicAddCollection(item,AddCollectionCallback(item,holder.binding,context))
                            }
                        }
                    }

                }
            }
        }

    /**
     * When logged out, it opens the login route and reports false right away without waiting for a
     * login; otherwise it reports true.
     */
    private fun checkLogin(success:(Boolean)->Unit) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance()
                .build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            success.invoke(false)
        }else{
            success.invoke(true)
        }
    }

    /**
     * No-arg Handler on the constructing thread's looper. runnable is the single pending
     * single-tap action for all pages.
     */
    val handler = Handler()
    var runnable: Runnable? = null

    /**
     * calculateDistanceToFinalSnap runs when a snap target is chosen and is used here as the
     * page-change hook. If the target's player is not the current one, the old player is reset,
     * and the new one gets the raw path from shootList at that position, plays and is recorded.
     * Repeat calls for the same target skip this step, and the default snap distance is always
     * returned.
     */
    private val pagerSnapHelper = object : PagerSnapHelper() {
        override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View
        ): IntArray? {
            val position = layoutManager.getPosition(targetView)
            LogUtils.d(position)
            Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position = $position >")
            val videoPlayer = targetView.findViewById<VideoPlayer>(R.id.video_player)
            if (videoPlayer != null) {
                if (mCurrentVideoPlayer != videoPlayer) {
                    Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position2 = $position >")
                    if (mCurrentVideoPlayer != null) {
                        mCurrentVideoPlayer!!.onReset()
                    }
                    videoPlayer.setDataSource(shootList[position].path)
                    videoPlayer.play()
                    mCurrentVideoPlayer = videoPlayer
                }
            }
            return super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }
    }

    /**
     * Prefers shareOfficialImage, then wxShareUrl, and returns "" when both are null or an
     * exception is thrown.
     */
    fun getShareImg(articleDetail: ArticleDetailEntity): String {
        var shareImage: String
        try {
            shareImage = if (articleDetail.shareOfficialImage != null) {
                articleDetail.shareOfficialImage
            } else if (articleDetail.wxShareUrl != null) {
                articleDetail.wxShareUrl
            } else {
                ""
            }
        } catch (e: Exception) {
            shareImage = ""
        }
        return shareImage
    }

    /**
     * Only the recorded player is paused or resumed; other pages' players are left as they are.
     */
    override fun onPause() {
        if (mCurrentVideoPlayer != null) {
            mCurrentVideoPlayer!!.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (mCurrentVideoPlayer != null) {
            mCurrentVideoPlayer!!.onResume()
        }
        super.onResume()
    }

    /**
     * The current player is stopped and then destroyed before the activity tears down.
     */
    override fun onDestroy() {
        if (mCurrentVideoPlayer != null) {
            mCurrentVideoPlayer!!.onStop()
        }
        if (mCurrentVideoPlayer != null) {
            mCurrentVideoPlayer!!.onDestroy()
        }
        super.onDestroy()
    }


    /**
     * Requests the next page with the page type, order type and topic set in initVariable.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.fetchDataList(++pageNum)
    }

    /**
     * Refresh is switched off in initView in both modes.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    /**
     * The presenter result callbacks for like, collect, follow, view, comment and share do nothing
     * here; convert hands its like and collect calls their own callback objects.
     */
    override fun getShootTopicAddFavorite(data: Any) {

    }

    override fun getShootTopicCancelFavorite(data: Any) {

    }

    override fun getShootTopicAddCollection(data: Any) {

    }

    override fun getShootTopicCancelCollection(data: Any) {

    }

    override fun getShootTopicUnFollow(data: Any) {

    }

    override fun getShootTopicAddScan(data: Any) {
    }

    override fun getShootTopicAddComment(data: Any) {

    }

    override fun getShootTopicAddShare(data: Any) {
    }

    override fun getShootTopicCommentList(data: ArrayList<ShootCommentEntity>) {}

    override fun getShootVideo(total: Int, data: ArrayList<BaseWidgetData>) {

    }

    override fun getShootTopicVideo(total: Int, data: ArrayList<ShootEntity>) {
        // Ends the load-more spinner. An empty page, or one shorter than the app page size, marks
        // no more data: with a page size of 10, 7 items are appended and loading stops. shootList
        // and the adapter both get the items so that positions keep matching.
        binding.srl.finishLoadMore()
        if (data.isNullOrEmpty()) {
            binding.srl.finishLoadMoreWithNoMoreData()
        } else {
            if (data.size < AppInfoUtils.getAppPageSize()) {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
            shootList.addAll(data)
            mAdapter.addData(data)
        }
    }

    override fun getShootTopicAddFollow(data: Any) {

    }
}
