/*
 * Shows a vertical, page-snapping feed of short videos in a RecyclerView and plays only the item
 * that is snapped into view. The starting list, position and paging settings come from the intent,
 * and more pages are appended on load-more through the presenter. Each bind fills one item: it
 * starts a preload, sets the data source, fetches the article detail, and then fills the like,
 * collect, comment, tag and summary views. The detail is cached by position in articleDetailMap,
 * which the share button and the small-window button read through mCurrentVideoPlayer's tag.
 * Lifecycle callbacks pause, resume and release only the current player.
 */
package com.dalrotia.client.ui.module_video

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obtaren.ObtarenAgent
import com.android.iplayer.model.PlayerState
import com.android.iplayer.video.cache.VideoCache
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityShootDetailsBinding
import com.dalrotia.client.databinding.ItemVideoTagBinding
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.getShareImg
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.module_interaction.popup.TopicCommentPopup
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.FloatPlayerListener
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.popup.share.DefaultOnShareClickListener
import com.dalrotia.client.ui.widgets.FloatWindowManager
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.HashMap

/**
 * desc   : 短视频界面第二种样式
 */
class OneNewsShootDetailsStyle2Activity : BaseActivity<OneNewsShootDetailsPresenter, ActivityShootDetailsBinding>(),
    OneNewsVideoListView,
    OnRefreshLoadMoreListener {
    /**
     * Only one share popup is kept; showSharePopup dismisses the previous one before it builds a
     * new one.
     */
    private var sharePopup: CommonSharePop? = null
    private var channelId: String? = null
    lateinit var shootEntity: BaseWidgetData
    lateinit var shootEntityList: ArrayList<BaseWidgetData>
    var articleDetail: ArticleDetailEntity? = null

    /**
     * 缓存新闻详情，按列表位置索引
     */
    val articleDetailMap: MutableMap<Int, ArticleDetailEntity> = mutableMapOf()

    /**
     * 分享数据
     */
    private val listener by lazy {
        DefaultOnShareClickListener(this, "", "", "")
    }
    /**
     * Chooses the load-more source in onLoadMore; the value comes from the intent and defaults to
     * 0 there.
     */
    private var smallVideoType: Int? = null
    /**
     * The intent default of 0 overwrites this initial 1 whenever the extra is absent; the value is
     * passed unchanged to pageSmallChannel.
     */
    private var sortType: Int = 1
    /**
     * Tap counter for the single/double tap logic on video players; one field serves every item.
     */
    var clickCount: Int = 0
    /**
     * Created on the thread that builds the activity; it runs the delayed single-tap runnable.
     */
    val handler = Handler()
    /**
     * Holds the pending single-tap action so that a second tap can cancel it before it runs.
     */
    var runnable: Runnable? = null
    /**
     * The player now playing; its tag is the adapter position set in convert, which lets share and
     * small-window look up articleDetailMap.
     */
    var mCurrentVideoPlayer: VideoPlayer? = null
    /**
     * Updated by onProgress of any player configured in convert, and passed as the start position
     * to the float window.
     */
    var currentPosition: Long = 0
    /**
     * Read from the intent and handed to the presenter in initVariable before any load-more
     * request runs.
     */
    private var pageNum = 1
    /**
     * Mirrors the adapter's data in the same order, so an index into shootList matches an adapter
     * position.
     */
    private val shootList = ArrayList<BaseWidgetData>()

    companion object {
        // Intent extra keys; only SHOOTENTITYLIST is read in this file.
        const val SHOOTENTITY = "shootEntity"
        const val SHOOTENTITYLIST = "shootEntityList"
    }

    /**
     * Sends the user to the login route and reports false when not logged in, otherwise reports
     * true; the callback runs synchronously in both cases.
     */
    fun checkLogin(success: (Boolean) -> Unit) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            success.invoke(false)
            return
        }
        success.invoke(true)
    }

    /**
     * Reads the launch extras, seeds the list and tells other components, through EventBus, to
     * close audio.
     */
    override fun initVariable() {
        channelId = intent.getStringExtra("channelId")
        position = intent.getIntExtra("position", 0)
        smallVideoType = intent.getIntExtra("smallVideoType", 0)
        pageNum = intent.getIntExtra("pageNum", 0)
        sortType = intent.getIntExtra("sortType",0)
        // Sets the presenter's page before any onLoadMore call, so the next page follows the one
        // the list came from.
        mPresenter?.setPage(pageNum)
        @Suppress("UNCHECKED_CAST")
        shootEntityList = intent.getSerializableExtra(SHOOTENTITYLIST) as ArrayList<BaseWidgetData>
        // shootList is filled first and then handed to the adapter, so both start with the same
        // rows at the same indexes.
        shootList.addAll(shootEntityList)
        mAdapter.setList(shootList)

        EventBus.getDefault().post(CloseAudio())
    }

    /**
     * Uses the snap-distance calculation as a hook: whenever a snap target is measured, that
     * target's player becomes the playing one.
     */
    private val pagerSnapHelper = object : PagerSnapHelper() {
        override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View,
        ): IntArray? {
            // This local position shadows the field of the same name and is the adapter position
            // of the snap target.
            val position = layoutManager.getPosition(targetView)
            LogUtils.d(position)
            Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position = $position >")
            val player = targetView.findViewById<VideoPlayer>(R.id.video_player)
            // The method can run several times for the same target, so the player switch happens
            // only when the target's player differs from the current one.
            if (player != null && mCurrentVideoPlayer != player) {
                Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position2 = $position >")
                // Resets the old player before the new one starts, so only one video plays at a
                // time.
                mCurrentVideoPlayer?.onReset()
                // Sets the raw videoUrl from shootList here, while convert sets the preload proxy
                // URL.
                player.setDataSource(shootList[position].videoUrl)
                player.play()
                mCurrentVideoPlayer = player
                if (LoginUtils.isLogin()) {
                    // When logged in, each switch to a new video sends an integral request with
                    // type "2"; a toast appears only when code is 0 and doTask is not empty.
                    mPresenter?.addAppUserIntegral(shootList[position].id.toString(), "2") {  task ->
                        if (task.code != null && task.code == 0) {
                            if (!task.doTask.isNullOrEmpty()) {
                                ToastUtils.showShort(task.doTask)
                            }
                        }
                    }
                }
            }
            // Leaves the snapping distance to PagerSnapHelper, so paging behaviour is unchanged.
            return super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }
    }
    /**
     * Start index from the intent; initView scrolls to it and awards integral for the row at this
     * index.
     */
    private var position = 0
    /**
     * Wires the toolbar buttons, the keyboard-aware layout and the paged list, then starts the
     * first visible video.
     */
    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.srl.setOnRefreshLoadMoreListener(this)
        // Only load-more is active; onRefresh is empty.
        binding.srl.setEnableRefresh(false)
        // Runs on every global layout to keep the bottom of the content, including the comment
        // box, above the soft keyboard.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()

            //获取window的可见区域
            binding.root.getWindowVisibleDisplayFrame(r)

            //计算整个屏幕高度与可见区域底部的差值
            val heightDifference = binding.root.rootView.height - r.bottom

            // Example: a root view height of 2400 and a visible bottom of 1600 give a margin of
            // 800; when the keyboard closes the difference returns to 0. The params are reassigned
            // only when the value changes, so the layout does not loop.
            val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            if (params.bottomMargin != heightDifference) {
                params.bottomMargin = heightDifference
                binding.root.layoutParams = params
            }
        }
        binding.ivShare.setOnClickListener {
            // The tag is the adapter position of the playing item; a missing tag or a tag that is
            // not an Int does nothing.
            val curPosition = mCurrentVideoPlayer?.tag as? Int
            if (curPosition != null && curPosition >= 0 && curPosition < shootList.size) {
                // A cached detail opens the popup at once; otherwise the detail is fetched, cached
                // under the same position and then shown.
                val data = articleDetailMap[curPosition]
                if (data != null) {
                    showSharePopup(data)
                } else {
                    val shootEntity = shootList[curPosition]
                    mPresenter?.loadNewsDetail(shootEntity.id.toString(), shootEntity.dataObjId.toString()) { data ->
                        articleDetailMap[curPosition] = data
                        showSharePopup(data)
                    }
                }
                // The share tracking event is sent only when a cached detail already existed at
                // click time, not after a fetch.
                data?.let {
                    // 分享
                    val map: MutableMap<String, Any> = HashMap()
                    map["user"] = LoginUtils.getUserId().toString()
                    map["url"] = it.id.toString()
                    map["traget"] = "分享"
                    map["time"] = System.currentTimeMillis()
                    ObtarenAgent.track(this, "share", map)
                }
            }
        }
        // Asks for confirmation, then moves the current video into a floating window.
        binding.enterSmallVideo.clickNoRepeat {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    OrderHistoryPop(
                        this,
                        "是否以小窗继续播放？",
                        "我再看看",
                        "小窗播放",
                        object : DefaultListener {
                            // The float window gets the cached detail for the current player's
                            // position, and currentPosition as the start
                            // position. The activity closes only when showFloatWindow returns
                            // true.
                            override fun clickConfirm(content: String) {
                                (mCurrentVideoPlayer?.tag as? Int)?.let { articleDetailMap[it] }?.let {
                                    val isToBack =
                                        FloatWindowManager.getInstance(this@OneNewsShootDetailsStyle2Activity)
                                            .showFloatWindow(
                                                it.videoUrl ?: "",
                                                it.title,
                                                it.id.toString(),
                                                it.dataObjId.toString(),
                                                currentPosition
                                            )
                                    if (isToBack) {
                                        finish()
                                    }
                                }
                            }

                            override fun clickCancel() {}
                        })
                )
                .show()
        }
        // With no view cache, items scrolled off are rebound through convert when they return,
        // which reruns the player setup and detail load.
        binding.rvShootList.setItemViewCacheSize(0)
        pagerSnapHelper.attachToRecyclerView(binding.rvShootList)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvShootList.layoutManager = linearLayoutManager
        binding.rvShootList.adapter = mAdapter
        // Scrolls to the start index before layout; the post below reads the child that results.
        binding.rvShootList.scrollToPosition(position)
        // Posted so it runs after the first layout, when the scrolled-to item is child 0 of the
        // layout manager.
        binding.rvShootList.post {
            val childCount = linearLayoutManager.childCount
            if (childCount > 0) {
                val view = linearLayoutManager.getChildAt(0)
                val videoPlayer = view?.findViewById<VideoPlayer>(R.id.video_player)
                // No data source is set here; convert already set the preload URL on this player
                // when it bound the item.
                videoPlayer?.play()
                mCurrentVideoPlayer = videoPlayer
                if (LoginUtils.isLogin()) {
                    // Uses the position field, which equals the row at child 0 only when the
                    // scroll landed exactly on it.
                    mPresenter?.addAppUserIntegral(shootList[position].id.toString(), "2") {  task ->
                        if (task.code != null && task.code == 0) {
                            if (!task.doTask.isNullOrEmpty()) {
                                ToastUtils.showShort(task.doTask)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the share URL by filling PhoneApplication.url with id and then dataObjId; the
     * subtitle is the display time and origin, with null parts replaced by empty text.
     */
    fun showSharePopup(detail: ArticleDetailEntity) {
        sharePopup?.dismiss()
        sharePopup = XPopup.Builder(this).asCustom(
            CommonSharePop(
                this,
                String.format(
                    PhoneApplication.url,
                    detail.id.toString(),
                    detail.dataObjId.toString()
                ),
                detail.title ?: "",
                getShareImg(this, detail),
                (detail.displayTimeForString ?: "") + "  \t " + (detail.origin ?: "")
            )
        ) as CommonSharePop
        sharePopup?.show()
    }

    /**
     * Binds each short-video page; all listeners close over local variables made fresh on every
     * bind.
     */
    @SuppressLint("WrongConstant")
    private val mAdapter = object :
        BindingQuickAdapter<BaseWidgetData, OneNewsItemShootDetailsStyle2Binding>() {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun convert(
            holder: BindingHolder<OneNewsItemShootDetailsStyle2Binding>,
            item: BaseWidgetData
        ) {
            // 阅读埋点
            val map: MutableMap<String, Any> = HashMap()
            // A "read" tracking event is sent on every bind, so rebinding the same row sends it
            // again.
            map["user"] = LoginUtils.getUserId().toString()
            map["url"] = item.id.toString()
            map["time"] = System.currentTimeMillis()
            ObtarenAgent.track(this@OneNewsShootDetailsStyle2Activity, "read", map)
            // State for one bind: filled later by the detail callback and read by the listeners
            // below; a rebind starts again from these defaults.
            var clickTitleState = false
            var isExpand = false
            var infoMaxCount = 0
            var commentSum = 0
            var curLikeNum = 0
            var selfLikeNum = 0
            var isSelfLike = false
            var isLike = false
            var isCollect = false
            var likesApproveSwitch = 1
            var contentVideoSummary = ""
            val binding = holder.binding
            // Runs the comment submission through checkLogin and consumes the key event only for
            // IME_ACTION_SEND.
            binding.etComment.setOnEditorActionListener { _, actionId, _ ->
                checkLogin {
                    commentSubmitAction(actionId, binding, this@OneNewsShootDetailsStyle2Activity)
                }
                actionId == EditorInfo.IME_ACTION_SEND

            }
            // Toggles between three lines and infoMaxCount lines; the text is set again so the new
            // line limit applies to the whole summary.
            binding.llExpand.setOnClickListener {
                if (isExpand) {
                    binding.tvContent.setLines(3)
                    binding.tvExpand.text = "展开"
                    binding.ivExpand.setImageResource(R.drawable.icon_expand)
                } else {
                    binding.tvContent.setMaxLines(infoMaxCount);
                    binding.tvExpand.text = "收起"
                    binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
                }
                binding.tvContent.setText(contentVideoSummary)
                isExpand = !isExpand
            }
            // Toggles whether the video text block is hidden and swaps the title icon to match.
            binding.titleState.setOnClickListener {
                if (!clickTitleState) {
                    clickTitleState = true
                    GlideEngine.instance
                        .loadRoundedPhotoWithOutPlaceHolder(
                            this@OneNewsShootDetailsStyle2Activity,
                            R.drawable.title_hidden,
                            binding.titleState
                        )
                    binding.clVideoContent.setVisibility(View.INVISIBLE)
                } else {
                    clickTitleState = false
                    GlideEngine.instance
                        .loadRoundedPhotoWithOutPlaceHolder(
                            this@OneNewsShootDetailsStyle2Activity,
                            R.drawable.title_show,
                            binding.titleState
                        )
                    binding.clVideoContent.setVisibility(View.VISIBLE)
                }

            }

            // The icon and the text both open the same comment popup, passing the commentSum value
            // captured at this bind.
            binding.ivComment.setOnClickListener {
                XPopup.Builder(this@OneNewsShootDetailsStyle2Activity)
                    .isDestroyOnDismiss(true)
                    .isThreeDrag(false)
                    .asCustom(
                        TopicCommentPopup(
                            item.id.toString(),
                            this@OneNewsShootDetailsStyle2Activity,
                            "",
                            commentSum,
                            callback = { }
                        )
                    )
                    .show()
            }
            binding.tvComment.setOnClickListener {
                XPopup.Builder(this@OneNewsShootDetailsStyle2Activity)
                    .isDestroyOnDismiss(true)
                    .isThreeDrag(false)
                    .asCustom(
                        TopicCommentPopup(
                            item.id.toString(),
                            this@OneNewsShootDetailsStyle2Activity,
                            "",
                            commentSum,
                            callback = { }
                        )
                    )
                    .show()
            }
            // The icon and the text both run likeAction with the like state values captured by
            // this bind.
            binding.ivLike.setOnClickListener {
                checkLogin {
                    likeAction(
                        this@OneNewsShootDetailsStyle2Activity,
                        likesApproveSwitch,
                        isLike,
                        curLikeNum,
                        isSelfLike,
                        selfLikeNum,
                        binding
                    )
                }
            }
            binding.tvLike.setOnClickListener {
                checkLogin {
                    likeAction(
                        this@OneNewsShootDetailsStyle2Activity,
                        likesApproveSwitch,
                        isLike,
                        curLikeNum,
                        isSelfLike,
                        selfLikeNum,
                        binding
                    )
                }
            }
            // The icon and the text call different collectAction overloads; only the text passes
            // the item.
            binding.ivCollection.setOnClickListener {
                checkLogin {
                    collectAction(this@OneNewsShootDetailsStyle2Activity, isCollect, binding)
                }
            }
            binding.tvCollection.setOnClickListener {
                checkLogin {
                    collectAction(
                        this@OneNewsShootDetailsStyle2Activity,
                        item,
                        isCollect,
                        binding
                    )

                }
            }
            // Example: the first tap sets clickCount to 1 and schedules play/pause in 300 ms. A
            // second tap within that time sets it to 2, cancels the pending runnable, likes the
            // item if isLike is false, and resets the count. With one tap, the runnable toggles
            // playback and resets the count.
            binding.videoPlayer.setOnClickListener {

                clickCount++
                if (runnable != null) {
                    handler.removeCallbacks(runnable!!)
                }
                runnable = Runnable {
                    // 执行单击事件
                    binding.videoPlayer.playOrPause()
                    clickCount =
                        0 // 重置点击计数
                }
                if (runnable != null) {
                    handler.postDelayed(runnable!!, 300) // 延迟双击事件判断
                }
                // 判断是否为双击
                if (clickCount == 2) {
                    // 执行双击事件
                    if (runnable != null) {
                        handler.removeCallbacks(runnable!!)
                    } //去除延迟执行的代码
                    if (!isLike) {
                        checkLogin {
                            doubleClickLoginAction(
                                this@OneNewsShootDetailsStyle2Activity,
                                item,
                                likesApproveSwitch,
                                isLike,
                                curLikeNum,
                                isSelfLike,
                                selfLikeNum,
                                binding
                            )
                        }
                    }
                    clickCount = 0 // 重置点击计数
                }
            }

            // Hides the keyboard first and waits 500 ms before entering full screen.
            binding.fullScreen.setOnClickListener {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(binding.etComment.windowToken, 0)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.videoPlayer.startFullScreen()
                }, 500)
            }
            // Hidden on each bind; onVideoSizeChanged shows it only for videos wider than tall.
            binding.fullScreen.visibility = View.GONE
            val videoPlayer = binding.videoPlayer
            // Compares the adapter position with the current player's tag, so the player already
            // playing this row is not configured or given a new source.
            val isPlaying = mCurrentVideoPlayer != null &&
                    holder.adapterPosition == mCurrentVideoPlayer?.tag
            if (!isPlaying) {
                IPlayerConfig.initOneNewsFloatVideoConfig(
                    videoPlayer,
                    object : FloatPlayerListener {
                        override fun onVideoSizeChanged(width: Int, height: Int) {
                            if (width > height) {
                                binding.fullScreen.visibility =
                                    View.VISIBLE
                            } else {
                                binding.fullScreen.visibility =
                                    View.GONE
                            }
                        }

                        override fun onProgress(curPosition: Long, duration: Long) {
                            currentPosition = curPosition
                        }

                        override fun onPlayerState(state: PlayerState, message: String) {

                        }
                    },
                    playerStateListener(clickTitleState, binding)
                )
                // The tag written here is what share, small-window and isPlaying read back as the
                // row's position.
                videoPlayer.tag = holder.adapterPosition
                val videoCache = VideoCache.getInstance()
                val originUrl = item.videoUrl ?: ""
                // A preload task is started for this row's URL, keyed by the adapter position; a
                // null videoUrl becomes an empty string.
                videoCache.startPreloadTask(originUrl, holder.adapterPosition, 1024 * 1024)
                val proxyPreloadUrl = videoCache.getPlayPreloadUrl(originUrl)
                // The player gets the cache proxy URL, not the original one.
                videoPlayer.setDataSource(proxyPreloadUrl)
            }
            binding.commentLayout.loadCommentsCallback(
                item.id.toString(),
                item.dataObjId.toString(),
                commentsCallback(commentSum, binding)
            )
            // The position is captured now so that the reply can be checked against a holder that
            // has since been rebound.
            val bindPosition = holder.adapterPosition
            mPresenter?.loadNewsDetail(
                item.id.toString(),
                item.dataObjId.toString()
            ) {
                // A reply for a row this holder no longer shows is dropped, so it cannot overwrite
                // another item's views.
                if (holder.adapterPosition != bindPosition) return@loadNewsDetail
                // The like controls are shown by default. contentAttr JSON can hide them
                // (likesSwitch 0) or swap the icon (likesApproveSwitch 2). A parse failure keeps
                // them visible with the default icon.
                binding.ivLike.visibility = View.VISIBLE
                binding.tvLike.visibility = View.VISIBLE
                try {
                    val jsonObject = JSONObject(it.contentAttr)
                    if (jsonObject.has("likesSwitch")) {
                        if (jsonObject.getInt("likesSwitch") == 0) {
                            binding.ivLike.visibility = View.GONE
                            binding.tvLike.visibility = View.GONE
                        }
                    }
                    if (jsonObject.has("likesApproveSwitch")) {
                        likesApproveSwitch = jsonObject.getInt("likesApproveSwitch")
                        if (likesApproveSwitch == 2) {
                            GlideEngine.instance
                                .loadRoundedPhoto(
                                    this@OneNewsShootDetailsStyle2Activity,
                                    R.drawable.ic_like_input_white2,
                                    binding.ivLike
                                )
                        }
                    }
                } catch (e: Exception) {
                    // 无处理
                }
                // Like and collect state are requested only for logged-in users and only after the
                // detail arrives.
                if (LoginUtils.isLogin()) {
                    mPresenter?.isLike(
                        item.id.toString(),
                        item.dataObjId.toString(),
                        isLikeCallback(
                            this@OneNewsShootDetailsStyle2Activity,
                            isSelfLike,
                            isLike,
                            likesApproveSwitch,
                            binding,
                            curLikeNum
                        )
                    )
                    mPresenter?.isCollect(
                        item.id.toString(),
                        item.dataObjId.toString(),
                        isCollectCallback(
                            this@OneNewsShootDetailsStyle2Activity,
                            isCollect,
                            binding
                        )
                    )
                }
                // The detail is cached by position for the share and small-window buttons, and
                // articleDetail keeps the last one received.
                articleDetail = it
                articleDetailMap[holder.adapterPosition] = it
                GlideEngine.instance
                    .loadRoundedPhotoWithOutPlaceHolder(
                        this@OneNewsShootDetailsStyle2Activity,
                        R.drawable.icon_app_logo,
                        binding.ivHead
                    )
                binding.tvTitle.text = it.title
                val videoTagsList = it.videoTagsList
                // The tag list gets its own adapter for each bind and is hidden when it is null or
                // empty.
                if (videoTagsList.isNullOrEmpty()) {
                    binding.tvVideoTags.visibility = View.GONE
                } else {
                    binding.tvVideoTags.visibility = View.VISIBLE
                    // 管理标签
                    binding.tvVideoTags.adapter = createChildAdapter(videoTagsList)
                }
                binding.tvOrigin.visibility = View.VISIBLE
                // Shows the origin only when it is neither null nor empty.
                if (it.origin != null && it.origin != "") binding.tvOrigin.text =
                    it.origin else binding.tvOrigin.visibility = View.GONE

                // Shows a collect count of 0 as the "收藏" label instead of a number.
                if (it.collectNum == 0) {
                    binding.tvCollection.text = "收藏"
                } else {
                    binding.tvCollection.text = it.collectNum.toString()
                }
                // Commenting is enabled only when commentSwitch equals 1; a null or other value
                // disables input and sets the closed hint.
                binding.etComment.isEnabled = it.commentSwitch != null && it.commentSwitch == 1
                binding.etComment.hint = if (it.commentSwitch != null && it.commentSwitch == 1) getString(
                    R.string.comment_hint
                ) else "评论关闭"
                // Sets curLikeNum and selfLikeNum from the detail before the display code at the
                // end of this callback reads them.
                it.likeNum?.let {
                    curLikeNum = it
                    selfLikeNum = curLikeNum
                    if (it <= 100) {
                        binding.commentLayout.setLikeCommentCount(it.toString(), "-1")
                        binding.tvLike.text = it.toString()
                    } else {
                        binding.commentLayout.setLikeCommentCount("99+", "-1")
                        binding.tvLike.text = "99+"
                    }
                }
                // 格式化时间
                try {
                    // Converts the date string to a timestamp and back for display; if parsing
                    // throws, the raw string is shown.
                    if (it.displayTimeForString != null) {
                        binding.tvDate.text = TimeUtils.getInstance().timeStamp2DateStr(
                            TimeUtils.getInstance()
                                .dateStr2timeStamp(it.displayTimeForString)
                        )
                    }
                } catch (e: Exception) {
                    binding.tvDate.text = it.displayTimeForString
                }
                // Example: editor "A" and one domain with position "P" and name "N" give
                // "编辑|A\nP|N ", which is then wrapped as "（编辑|A\nP|N ）" and added after the
                // summary.
                var editorStr = ""
                // For one specific package name the editor prefix is left out; domains with an
                // empty position or name are skipped below.
                if (packageName != "com.wondertek.yuexi" && !TextUtils.isEmpty(it.editor)) {
                    editorStr = "编辑|" + it.editor
                }
                it.domains?.let {
                    if (it.size > 0) {
                        if (editorStr.isNotEmpty()) {
                            editorStr += "\n"
                        }
                        for (dataBean in it) {
                            if (!TextUtils.isEmpty(dataBean.position) && !TextUtils.isEmpty(dataBean.name)) {
                                editorStr += dataBean.position + "|" + dataBean
                                    .name + " "
                            }
                        }
                    }
                }
                if (editorStr.isNotEmpty()) {
                    editorStr = "（$editorStr）"
                }
                // For another specific package name the summary is shown alone, without the editor
                // string.
                contentVideoSummary = if (packageName == "com.wondertek.shexian") {
                    it.videoSummary ?: ""
                } else {
                    (it.videoSummary ?: "") + " " + editorStr
                }
                binding.tvContent.visible(true)
                binding.tvContent.text = contentVideoSummary
                // A summary that is empty or only whitespace hides the scroll box but keeps its
                // space (INVISIBLE).
                if (contentVideoSummary.isNotEmpty() && contentVideoSummary.trim().isNotEmpty()) {
                    binding.scrollTvContent.visibility = View.VISIBLE
                } else {
                    binding.scrollTvContent.visibility = View.INVISIBLE
                }
                // Posted so the TextView has been laid out and lineCount is real; more than three
                // lines clamps to three with an ellipsis and shows the expand control, which uses
                // infoMaxCount to restore the full height.
                binding.tvContent.post {
                    infoMaxCount = binding.tvContent.lineCount
                    if (infoMaxCount > 3) {
                        binding.tvContent.setLines(3)  //这里才是真正限制最大行数的代码。
                        binding.tvContent.setEllipsize(
                            TextUtils.TruncateAt.END
                        )
                        binding.llExpand.visible(true)
                    } else {
                        binding.llExpand.visible(false)
                    }
                }
                // Uses the local isLike and curLikeNum of this bind to set the icon and count.
                if (!isLike) {
                    binding.ivLike.setImageResource(R.drawable.ic_like_input)
                } else {
                    binding.ivLike.setImageResource(R.drawable.ic_like_input_red)
                }
                if (curLikeNum <= 100) {
                    binding.commentLayout.setLikeCommentCount(curLikeNum.toString(), "-1")
                    binding.tvLike.text = curLikeNum.toString()
                } else {
                    binding.commentLayout.setLikeCommentCount("99+", "-1")
                    binding.tvLike.text = "99+"
                }
            }
        }

        // Builds a fresh tag adapter whose items are plain strings set as the text of each tag
        // view.
        fun createChildAdapter(list: List<String>): BindingQuickAdapter<String, ItemVideoTagBinding> {
            val adapter =
                object : BindingQuickAdapter<String, ItemVideoTagBinding>() {
                    @SuppressLint("UseCompatLoadingForDrawables")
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
    }

    override fun loadData() {

    }

    /**
     * Only the current player is paused and resumed with the activity.
     */
    override fun onPause() {
        mCurrentVideoPlayer?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mCurrentVideoPlayer?.onResume()
        super.onResume()
    }

    /**
     * Stops and then destroys only the current player; other bound players are not touched here.
     */
    override fun onDestroy() {
        mCurrentVideoPlayer?.onStop()
        mCurrentVideoPlayer?.onDestroy()
        super.onDestroy()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    /**
     * smallVideoType 1 pages via pageSmallChannel using sortType. Any other value, or null, uses
     * listForNewsByChannelId. A page shorter than AppInfoUtils.getAppPageSize(), or an empty one, ends
     * paging. New rows are added to both shootList and the adapter to keep their positions
     * aligned.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A null smallVideoType and any value other than 1 both take the channel list path.
        if (smallVideoType == null || smallVideoType != 1) {
            mPresenter?.listForNewsByChannelId(channelId, true) {
                binding.srl.finishLoadMore()
                // finishLoadMore runs first, then a short page ends paging; the rows are still
                // appended.
                if (it.size < AppInfoUtils.getAppPageSize()) binding.srl.finishLoadMoreWithNoMoreData()
                shootList.addAll(it)
                mAdapter.addData(it)
            }
        } else {
            mPresenter?.pageSmallChannel(channelId, sortType, true) { it ->
                binding.srl.finishLoadMore()
                val rows = it.rows
                if (rows.isNullOrEmpty()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                } else {
                    if (rows.size < AppInfoUtils.getAppPageSize()) binding.srl.finishLoadMoreWithNoMoreData()
                    shootList.addAll(rows)
                    mAdapter.addData(rows)
                }
            }
        }

    }

}
