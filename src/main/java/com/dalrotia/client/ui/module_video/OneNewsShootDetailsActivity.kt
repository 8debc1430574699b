/*
 * Shows a vertically paged list of short videos passed in through the launching intent, one per
 * screen, and plays only the video that is snapped into view. initVariable fills shootList and the
 * adapter from the intent. initView wires the list to a PagerSnapHelper and starts the first
 * visible player once layout is done. mCurrentVideoPlayer is the shared handle: the snap helper
 * swaps it as pages change, the lifecycle callbacks forward pause, resume and destroy to it, and
 * the share and float-window actions use its tag, the adapter position set in convert, as a key
 * into shootList and articleDetailMap. Load-more appends further pages through the presenter, and
 * each bound item fetches its own detail, like, collect and comment state.
 */
package com.dalrotia.client.ui.module_video

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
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
import com.blankj.utilcode.util.NetworkUtils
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
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.getShareImg
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.module_interaction.popup.TopicCommentPopup
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.FloatPlayerListener
import com.dalrotia.client.ui.popup.page.VideoStateListener
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.popup.share.DefaultOnShareClickListener
import com.dalrotia.client.ui.widgets.FloatWindowManager
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Serves as the presenter's list view and as the refresh layout's listener. Refresh is switched
 * off in initView, so onLoadMore is the only one of the two refresh callbacks that does any work.
 */
class OneNewsShootDetailsActivity :
    BaseActivity<OneNewsShootDetailsPresenter, ActivityShootDetailsBinding>(),
    OneNewsVideoListView, OnRefreshLoadMoreListener {

    /**
     * Intent extra keys. Of the two, only SHOOTENTITYLIST is read in this class.
     */
    companion object {
        const val SHOOTENTITY = "shootEntity"
        const val SHOOTENTITYLIST = "shootEntityList"
    }

    /**
     * Reads the launch extras. position is the index of the video to open at and must lie inside
     * the passed list, because initView and the integral call index shootList with it. A missing
     * smallVideoType or sortType extra becomes 0.
     */
    override fun initVariable() {
        channelId = intent.getStringExtra("channelId")
        position = intent.getIntExtra("position", 0)
        smallVideoType = intent.getIntExtra("smallVideoType", 0)
        pageNum =  intent.getIntExtra("pageNum", 0)
        sortType =  intent.getIntExtra("sortType", 0)
        // The presenter starts from the page the caller had reached, so the next load-more
        // continues after the videos already passed in. A missing extra gives page 0.
        mPresenter?.setPage(pageNum)
        // The videos come in the route's shootEntityList extra.
        @Suppress("UNCHECKED_CAST")
        shootEntityList = intent.getSerializableExtra(SHOOTENTITYLIST) as ArrayList<BaseWidgetData>
        // shootList mirrors the adapter's data. Share, the snap helper and initView index it by
        // adapter position, so every append here and in onLoadMore goes to both lists in the same
        // order.
        shootList.addAll(shootEntityList)
        mAdapter.setList(shootList)
        EventBus.getDefault().post(CloseAudio())
    }

    override fun initView() {
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            srl.setOnRefreshLoadMoreListener(this@OneNewsShootDetailsActivity)
            // Pull-to-refresh is off; only load-more at the bottom of the list can fire.
            srl.setEnableRefresh(false)
            // The soft keyboard's height is the root view's height minus the bottom of the visible
            // frame. It is applied as the bottom margin so the content sits above the keyboard.
            // With a 2400 px root view and a visible bottom of 1600, the margin is 800. With the
            // keyboard hidden the bottom is 2400 and the margin is 0. This runs on every layout
            // pass; the layout is asked again only when the margin changes.
            root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                root.getWindowVisibleDisplayFrame(r)
                val screenHeight = root.rootView.height
                val heightDifference: Int = screenHeight - r.bottom
                val lp = root.layoutParams as ViewGroup.MarginLayoutParams
                if (lp.bottomMargin != heightDifference) {
                    lp.bottomMargin = heightDifference
                    root.layoutParams = lp
                }
            })
            // The current player's tag is its adapter position. If articleDetailMap already holds
            // the detail for that position, the popup opens at once; otherwise the detail is
            // fetched, cached under that position and then shown. A missing tag, or one outside
            // shootList's range, makes the click do nothing.
            ivShare.setOnClickListener {
                val pos = mCurrentVideoPlayer?.tag as? Int
                if (pos != null && (0 until shootList.size).contains(pos)) {
                    val item = articleDetailMap[pos]
                    if (item!= null) {
                        showSharePopup(item)
                    } else {
                        val shootItem = shootList[pos]
                        mPresenter?.loadNewsDetail(shootItem.id.toString(), shootItem.dataObjId.toString()){
                            articleDetailMap[pos] = it
                            showSharePopup(it)
                        }
                    }
                    item?.let {
                        ObtarenAgent.track(
                            this@OneNewsShootDetailsActivity, "share",
                            hashMapOf<String, Any?>(
                                Pair("user", LoginUtils.getUserId().toString()),
                                Pair("url", it.id.toString()),
                                Pair("traget", "分享"),
                                Pair("time", System.currentTimeMillis())
                            )
                        )
                    }
                }
            }
            // Asks the user before moving playback into a float window. The dialog ignores outside
            // touches and the back key, so only its two buttons close it. Confirming needs the
            // current position's detail in articleDetailMap; without it nothing happens.
            binding.enterSmallVideo.clickNoRepeat {
                XPopup.Builder(this@OneNewsShootDetailsActivity)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        OrderHistoryPop(
                            this@OneNewsShootDetailsActivity,
                            "是否以小窗继续播放？",
                            "我再看看",
                            "小窗播放",
                            object : DefaultListener {
                                // The float window resumes from currentPosition, the last progress
                                // reported by onProgress. The activity finishes only if the window
                                // was actually shown.
                                override fun clickConfirm(content: String) {
                                    (mCurrentVideoPlayer?.tag as? Int)?.let { articleDetailMap[it] }?.let {
                                        if (FloatWindowManager.getInstance(this@OneNewsShootDetailsActivity)
                                                .showFloatWindow(
                                                    it.videoUrl.orEmpty(),
                                                    it.title,
                                                    it.id.toString(),
                                                    it.dataObjId.toString(),
                                                    currentPosition
                                                )
                                        ) {
                                            finish()
                                        }
                                    }
                                }

                                // Cancelling leaves the current playback untouched.
                                override fun clickCancel() {
                                }
                            })
                    )
                    .show()
            }
            // With no view cache, an item scrolled off and back into view goes through convert
            // again instead of being reattached as it was.
            rvShootList.setItemViewCacheSize(0)
            // The snap helper settles one item per screen, and its calculateDistanceToFinalSnap
            // override switches playback to the item being snapped to.
            pagerSnapHelper.attachToRecyclerView(rvShootList)
            val layoutManager = LinearLayoutManager(this@OneNewsShootDetailsActivity)
            rvShootList.layoutManager = layoutManager
            rvShootList.adapter = mAdapter
            // Jumps to the opening item. Child 0 is read only inside the post, after the jump has
            // been laid out, so it is the view for position. If no child exists yet, nothing plays
            // and mCurrentVideoPlayer stays null.
            rvShootList.scrollToPosition(position)
            rvShootList.post {
                if (layoutManager.childCount > 0) {
                    val child = layoutManager.getChildAt(0)
                    val videoPlayer = child?.findViewById<VideoPlayer>(R.id.video_player)
                    videoPlayer?.play()
                    mCurrentVideoPlayer = videoPlayer
                    // A logged-in user is credited for the opening video. The task text is toasted
                    // only when the call returns code 0 and a non-empty message.
                    if (LoginUtils.isLogin()) {
                        mPresenter?.addAppUserIntegral(shootList[position].id.toString(),"2"){ task ->
                            if (task.code == 0) {
                                if (!task.doTask.isNullOrEmpty()) {
                                    ToastUtils.showShort(task.doTask)
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Pause and resume are passed to the one current player. Players on other pages are left as
     * they are.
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
     * The current player is stopped before it is destroyed, then the activity tears down.
     */
    override fun onDestroy() {
        mCurrentVideoPlayer?.onStop()
        mCurrentVideoPlayer?.onDestroy()
        super.onDestroy()
    }

    /**
     * Nothing is loaded here; the first page comes entirely from the intent extras.
     */
    override fun loadData() {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    /**
     * smallVideoType 1 pages through pageSmallChannel with the stored sortType, and every other
     * value, null included, uses listForNewsByChannelId. In both branches a short page ends
     * loading for good. For example, with a page size of 10, a page of 7 rows is appended and then
     * no more loads are offered.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (smallVideoType) {
            1 -> {
                mPresenter?.pageSmallChannel(channelId, sortType, true) {
                    binding.srl.finishLoadMore()
                    // An empty or null row list means the end has been reached, and nothing is
                    // appended.
                    if (it.rows.isNullOrEmpty()){
                        binding.srl.finishLoadMoreWithNoMoreData()
                    }else{
                        // A page shorter than the app page size is the last one. Its rows are
                        // still appended below.
                        if ((it.rows?.size ?: 0) < AppInfoUtils.getAppPageSize()) {
                            binding.srl.finishLoadMoreWithNoMoreData()
                        }
                        shootList.addAll(it.rows)
                        mAdapter.addData(it.rows)
                    }

                }
            }
            else -> {
                // This branch has no empty check of its own. An empty list is below any positive
                // page size, so it also ends loading, and appending it changes nothing.
                mPresenter?.listForNewsByChannelId(channelId, true) {
                    binding.srl.finishLoadMore()
                    if (it.size < AppInfoUtils.getAppPageSize()) {
                        binding.srl.finishLoadMoreWithNoMoreData()
                    }
                    shootList.addAll(it)
                    mAdapter.addData(it)
                }

            }
        }

    }

    /**
     * Tap counter for the double-tap detection in convert. It is one field for the whole activity,
     * not one per item.
     */
    var clickCount = 0
    lateinit var shootEntity: BaseWidgetData
    lateinit var shootEntityList: ArrayList<BaseWidgetData>
    /**
     * The player on the page currently snapped into view. Its tag is that page's adapter position.
     */
    var mCurrentVideoPlayer: VideoPlayer? = null
    /**
     * Article details keyed by adapter position, filled as items are bound and as share fetches
     * them. Share and float-window playback read them from here.
     */
    val articleDetailMap = mutableMapOf<Int, ArticleDetailEntity>()
    private val listener by lazy {
        DefaultOnShareClickListener(
            this, "", "", ""
        )
    }
    /**
     * The detail most recently loaded by any bound item, so it may belong to a page other than the
     * visible one.
     */
    var articleDetail: ArticleDetailEntity ?= null
    /**
     * Kept so that opening a new share popup first dismisses the previous one.
     */
    private var sharePopup: CommonSharePop? = null
    /**
     * Playback progress of the current video in milliseconds as reported by onProgress, handed to
     * the float window on confirm.
     */
    var currentPosition = 0L

    private var channelId: String? = null
    private var position: Int = 0
    /**
     * Chooses the load-more source in onLoadMore: 1 means pageSmallChannel; anything else means
     * listForNewsByChannelId.
     */
    private var smallVideoType:Int? = null
    private var sortType = 1
    /**
     * Overwritten by initVariable from the intent, where a missing extra becomes 0.
     */
    private var pageNum = 1
    private val shootList = arrayListOf<BaseWidgetData>()
    /**
     * The pending single-tap action. The next tap or a double tap cancels it before it runs.
     */
    var runnable:Runnable? = null
    private val handler = Handler()


    /**
     * Builds the share link by formatting PhoneApplication.url with the item id and dataObjId, and
     * uses the title, share image, and display time plus origin as the popup's texts. A null
     * title, time or origin becomes an empty string.
     */
    private fun showSharePopup(item: ArticleDetailEntity) {
        sharePopup?.dismiss()
        sharePopup = XPopup.Builder(this@OneNewsShootDetailsActivity)
            .asCustom(
                CommonSharePop(
                    this@OneNewsShootDetailsActivity,
                    PhoneApplication.url.format(item.id.toString(), item.dataObjId.toString()),
                    item.title ?: "",
                    getShareImg(this@OneNewsShootDetailsActivity,item),
                    "${item.displayTimeForString ?: ""}  \t ${item.origin ?: ""}"
                )
            ) as CommonSharePop
        sharePopup?.show()
    }

    /**
     * Binds each video page. Every button's state lives in local variables captured by that bind's
     * listeners, so each bind starts from fresh state and replaces the listeners set by any
     * earlier bind of the same view.
     */
    private val mAdapter =
        object :
            BindingQuickAdapter<BaseWidgetData, OneNewsItemShootDetailsBinding>() {
            // Each call sends a read event with the user id, item id and time, including rebinds
            // of a recycled view.
            override fun convert(holder: BindingHolder<OneNewsItemShootDetailsBinding>, item: BaseWidgetData) {
                ObtarenAgent.track(
                    this@OneNewsShootDetailsActivity,
                    "read",
                    hashMapOf<String, Any?>(
                        Pair("user", LoginUtils.getUserId().toString()),
                        Pair("url", item.id.toString()),
                        Pair("time", System.currentTimeMillis()),
                    )
                )
                holder.binding.apply {
                    // Per-bind state. isLike and isCollect hold the user's current choice,
                    // selfLikeNum is the server's like count, isSelfLike says whether that count
                    // already includes this user, and curLikeNum is the count now shown.
                    // infoMaxCount and videoSummary feed the expand toggle.
                    var isLike = false
                    var curLikeNum = 0
                    var selfLikeNum = 0
                    var commentSum = 0
                    var isSelfLike = false
                    var isCollect = false
                    var isExpand = false
                    var infoMaxCount = 0
                    var videoSummary =""
                    var clickTitleState = false
                    // Returns true, consuming the key, only for the send action. A user who is not
                    // logged in is sent to the login screen; a logged-in user only has the
                    // keyboard hidden.
                    etComment.setOnEditorActionListener { _, actionId, _ ->
                        checkLogin {
                            if (it && actionId == EditorInfo.IME_ACTION_SEND) {
                                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(etComment.windowToken, 0)
                            }
                        }
                        actionId == EditorInfo.IME_ACTION_SEND
                    }
                    // Collapsing shows 3 lines. Expanding allows infoMaxCount lines, the line
                    // count measured after the summary was laid out. The text is set again after
                    // the line limit changes.
                    llExpand.setOnClickListener {
                        if (isExpand) {
                            //收起
                            tvContent.setLines(3)
                            tvExpand.text = "展开"
                            ivExpand.setImageResource(R.drawable.icon_expand)
                        } else {
                            //展开
                            tvContent.maxLines = infoMaxCount
                            tvExpand.text = "收起"
                            ivExpand.setImageResource(R.drawable.icon_expand_up)
                        }
                        tvContent.text = videoSummary
                        isExpand = !isExpand
                    }
                    // Toggles the caption panel. INVISIBLE keeps its space in the layout, and the
                    // icon shows which state is active.
                    titleState.setOnClickListener {
                        if (!clickTitleState) {
                            clickTitleState = true
                            GlideEngine.instance
                                .loadRoundedPhotoWithOutPlaceHolder(
                                    this@OneNewsShootDetailsActivity,
                                    R.drawable.title_hidden,
                                    titleState
                                )
                            clVideoContent.setVisibility(View.INVISIBLE)
                        } else {
                            clickTitleState = false
                            GlideEngine.instance
                                .loadRoundedPhotoWithOutPlaceHolder(
                                    this@OneNewsShootDetailsActivity,
                                    R.drawable.title_show,
                                    titleState
                                )
                            clVideoContent.setVisibility(View.VISIBLE)
                        }
                    }
                    // Opens the comments sheet for this item and passes the count last reported by
                    // loadCommentsCallback. The comment text view below opens the same sheet.
                    ivComment.setOnClickListener {
                        XPopup.Builder(this@OneNewsShootDetailsActivity)
                            .isDestroyOnDismiss(true)
                            .isThreeDrag(false)
                            .asCustom(
                                TopicCommentPopup(
                                    item.id.toString(),
                                    this@OneNewsShootDetailsActivity,
                                    "",
                                    commentSum,
                                    null,
                                    { }
                                )
                            )
                            .show()
                    }
                    tvComment.setOnClickListener {
                        XPopup.Builder(this@OneNewsShootDetailsActivity)
                            .isDestroyOnDismiss(true)
                            .isThreeDrag(false)
                            .asCustom(
                                TopicCommentPopup(
                                    item.id.toString(),
                                    this@OneNewsShootDetailsActivity,
                                    "",
                                    commentSum,
                                    null,
                                    { }
                                )
                            )
                            .show()
                    }
                    // Like and unlike act only for a logged-in user, and the icon and count change
                    // only after the server reports success. A failure shows the network error
                    // toast.
                    ivLike.setOnClickListener {
                        checkLogin {
                            if (it) {
                                if (isLike) {
                                    mPresenter?.unLike(item.id.toString()) {
                                        if (it) {
                                            LogUtils.e("unLike--->$it, likeNum：$curLikeNum")
                                            isLike = false
                                            // The shown count is derived from the server count
                                            // rather than from the old shown value. With a server
                                            // count of 10 and isSelfLike false, a like shows 11
                                            // and an unlike shows 10 again. With isSelfLike true,
                                            // the 10 already includes this user, so an unlike
                                            // shows 9 and a like shows 10.
                                            curLikeNum = if (isSelfLike) selfLikeNum - 1 else selfLikeNum
                                            ivLike.setImageResource(R.drawable.ic_like_input)
                                            commentLayout.setLikeCommentCount(curLikeNum.toString(), "-1")
                                            tvLike.setText(curLikeNum.toString())
                                        } else {
                                            ToastUtils.showShort(getString(R.string.net_error))

                                        }
                                    }
                                } else {
                                    // Liking is keyed by dataObjId, while unliking and the isLike
                                    // check use the item id.
                                    mPresenter?.like(item.dataObjId.toString(), "2") {
                                        if (it) {
                                            isLike = true
                                            curLikeNum = if (isSelfLike) selfLikeNum else selfLikeNum + 1
                                            ivLike.setImageResource(R.drawable.ic_like_input_red)
                                            commentLayout.setLikeCommentCount(curLikeNum.toString(), "-1")
                                            tvLike.setText(curLikeNum.toString())
                                            LogUtils.e("like--->$it, likeNum：$curLikeNum")
                                        } else {
                                            ToastUtils.showShort(getString(R.string.net_error))
                                        }
                                    }
                                }
                            }
                        }

                    }
                    //点赞
                    tvLike.setOnClickListener {
                        // The like count text runs the same like and unlike logic as the like
                        // icon.
                        checkLogin {
                            if (it) {
                                if (isLike) {
                                    mPresenter?.unLike(item.id.toString()) {
                                        if (it) {
                                            LogUtils.e("unLike--->$it, likeNum：$curLikeNum")
                                            isLike = false
                                            curLikeNum = if (isSelfLike) selfLikeNum - 1 else selfLikeNum
                                            ivLike.setImageResource(R.drawable.ic_like_input)
                                            commentLayout.setLikeCommentCount(curLikeNum.toString(), "-1")
                                            tvLike.setText(curLikeNum.toString())
                                        } else {
                                            ToastUtils.showShort(getString(R.string.net_error))

                                        }
                                    }
                                } else {
                                    mPresenter?.like(item.dataObjId.toString(), "2") {
                                        if (it) {
                                            isLike = true
                                            curLikeNum = if (isSelfLike) selfLikeNum else selfLikeNum + 1
                                            ivLike.setImageResource(R.drawable.ic_like_input_red)
                                            commentLayout.setLikeCommentCount(curLikeNum.toString(), "-1")
                                            tvLike.setText(curLikeNum.toString())
                                            LogUtils.e("like--->$it, likeNum：$curLikeNum")
                                        } else {
                                            ToastUtils.showShort(getString(R.string.net_error))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //收藏图标
                    ivCollection.setOnClickListener {
                        // The collect count is read back from the shown text and moved by one only
                        // after the server reports success. Text of "5" becomes "6" on collect and
                        // "4" on uncollect, and text that is not a number counts as 0.
                        checkLogin {
                            if (it) {
                                if (isCollect) {
                                    mPresenter?.unCollect(item.id.toString(), "2") {
                                        if (it) {
                                            val collectNum = (tvCollection.text.toString().toIntOrNull() ?: 0) - 1
                                            tvCollection.text = collectNum.toString()
                                            ivCollection.setImageResource(R.drawable.tab_article_collect)
                                            isCollect = false
                                        } else ToastUtils.showShort("用户取消收藏失败")
                                    }
                                } else {
                                    mPresenter?.collect(item.dataObjId.toString(), "2") {
                                        if (it) {
                                            val collectNum = (tvCollection.text.toString().toIntOrNull() ?: 0) + 1
                                            tvCollection.text = collectNum.toString()
                                            ivCollection.setImageResource(R.drawable.tab_article_collected)
                                            isCollect = true
                                            ToastUtils.showShort("添加收藏成功")
                                            LogUtils.e("collect--->$isCollect")
                                        } else ToastUtils.showShort("添加收藏失败")
                                    }
                                }
                            }
                        }
                    }
                    //收藏文字
                    tvCollection.setOnClickListener {
                        // Same collect logic as the collect icon; only the failure toasts also
                        // include the item.
                        checkLogin {
                            if (it) {
                                if (isCollect) {
                                    mPresenter?.unCollect(item.id.toString(), "2") {
                                        if (it) {
                                            val collectNum = (tvCollection.text.toString().toIntOrNull() ?: 0) - 1
                                            tvCollection.text = collectNum.toString()
                                            ivCollection.setImageResource(R.drawable.tab_article_collect)
                                            isCollect = false
                                        } else ToastUtils.showShort("用户取消收藏失败： $item")
                                    }
                                } else {
                                    mPresenter?.collect(item.dataObjId.toString(), "2") {
                                        if (it) {
                                            val collectNum = (tvCollection.text.toString().toIntOrNull() ?: 0) + 1
                                            tvCollection.text = collectNum.toString()
                                            ivCollection.setImageResource(R.drawable.tab_article_collected)
                                            isCollect = true
                                            ToastUtils.showShort("添加收藏成功")
                                            LogUtils.e("collect--->$isCollect")
                                        } else ToastUtils.showShort("添加收藏失败： $item")
                                    }
                                }
                            }
                        }
                    }
                    // Detects a double tap. Every tap cancels the pending single-tap action and
                    // posts a new one for 300 ms later. A single tap therefore toggles play and
                    // pause after 300 ms, while a second tap within that time, say at 200 ms,
                    // raises clickCount to 2 and cancels the pending action.
                    videoPlayer.setOnClickListener {
                        clickCount++
                        runnable?.let {
                            handler.removeCallbacks(it)
                        }
                        runnable = Runnable {
                            videoPlayer.playOrPause()
                            clickCount = 0
                        }
                        handler.postDelayed(
                            runnable!!,
                            300
                        )
                        // A double tap likes the video only when it is not already liked; it never
                        // unlikes. Either way the counter is reset for the next gesture.
                        if (clickCount == 2) {
                            handler.removeCallbacks(runnable!!)
                            //双击点赞图片
                            if (!isLike) {
                                checkLogin {
                                    if (it) {
                                        mPresenter?.like(item.dataObjId.toString(), "2") {
                                            if (it) {
                                                isLike = true
                                                curLikeNum = if (isSelfLike) selfLikeNum else selfLikeNum + 1
                                                ivLike.setImageResource(R.drawable.ic_like_input_red)
                                                commentLayout.setLikeCommentCount(curLikeNum.toString(), "-1")
                                                tvLike.setText(curLikeNum.toString())
                                                LogUtils.e("like--->$it, likeNum：$curLikeNum")
                                            } else {
                                                ToastUtils.showShort(getString(R.string.net_error))
                                            }
                                        }
                                    }
                                }
                            }
                            clickCount = 0
                        }
                    }
                    // Hides the keyboard first and starts full screen 500 ms later on the main
                    // thread.
                    fullScreen.setOnClickListener {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(etComment.windowToken, 0)
                        Handler(Looper.getMainLooper()).postDelayed({
                            videoPlayer.startFullScreen()
                        }, 500)
                    }
                    // Hidden by default; onVideoSizeChanged shows it only for a landscape video.
                    fullScreen.visibility = View.GONE
                    // The player is set up only when this position is not the one already playing,
                    // so rebinding the current page does not reset its player or source. Before
                    // any player is current, every bind sets one up.
                    if ((mCurrentVideoPlayer == null) || (holder.adapterPosition != mCurrentVideoPlayer?.tag)) {
                        IPlayerConfig.initOneNewsFloatVideoConfig(videoPlayer, object : FloatPlayerListener {
                            override fun onProgress(currentDuration: Long, totalDuration: Long) {
                                currentPosition = currentDuration
                            }

                            override fun onPlayerState(
                                playerState: PlayerState,
                                extra: String
                            ) {
                            }

                            // Full screen is offered only when width exceeds height. 1920x1080
                            // shows the button, while 720x1280 and a square video hide it.
                            override fun onVideoSizeChanged(width: Int, height: Int) {
                                if (width > height) {
                                    fullScreen.visibility = View.VISIBLE
                                } else {
                                    fullScreen.visibility = View.GONE
                                }
                            }
                        }, object : VideoStateListener {
                            // An automatic completion restarts the same video from the start.
                            override fun onAutoComplete() {
                                videoPlayer.onReset()
                                videoPlayer.play()
                            }

                            // On Wi-Fi the video loops and the title toggle is hidden. On other
                            // networks playback stops in the completed state and the caption panel
                            // is hidden as if the title toggle had been pressed.
                            override fun onComplete() {
                                if (NetworkUtils.isWifiConnected()) {
                                    videoPlayer.onReset()
                                    videoPlayer.play()
                                    titleState.visibility = View.GONE
                                } else {
                                    videoPlayer.onComplete()
                                    clickTitleState = true
                                    GlideEngine.instance
                                        .loadRoundedPhotoWithOutPlaceHolder(
                                            root.context,
                                            R.drawable.title_hidden,
                                            titleState
                                        )
                                    clVideoContent.visibility = View.INVISIBLE
                                }
                            }
                        })
                        // The tag records the adapter position. Share, float playback and the
                        // check above compare and index with it.
                        videoPlayer.tag = holder.adapterPosition
                        // Starts a preload for the URL, keyed by the adapter position, and plays
                        // through the URL the cache returns for it. A null URL is passed on as an
                        // empty string.
                        val proxy = VideoCache.getInstance()
                        val videoUrl = item.videoUrl ?: ""
                        proxy.startPreloadTask(
                            videoUrl,
                            holder.adapterPosition,
                            1048576
                        )
                        videoPlayer.setDataSource(proxy.getPlayPreloadUrl(videoUrl))
                    }

                    //设置评论列表
                    commentLayout.loadCommentsCallback(
                        item.id.toString(),
                        item.dataObjId.toString(),
                    ) {
                        // Keeps the count for the comment sheets, and shows the badge only for a
                        // positive count.
                        commentSum = it
                        if (it > 0) {
                            tvCommentCount.visibility = View.VISIBLE
                            tvCommentCount.text = it.toString()
                        } else {
                            tvCommentCount.visibility = View.GONE
                        }
                    }
                    // Like and collect states are fetched only for a logged-in user; otherwise
                    // both stay false.
                    if (LoginUtils.isLogin()) {
                        //是否已点赞
                        mPresenter?.isLike(item.id.toString(), item.dataObjId.toString()) {
                            // isSelfLike fixes the base for later like and unlike counts, as
                            // worked out in the like handler.
                            isSelfLike = it
                            if (it) {
                                isLike = it
                                ivLike.setImageResource(R.drawable.ic_like_input_red)
                                LogUtils.e("isLike--->$it, likeNum：$curLikeNum")
                            } else {
                                isLike = it
                                ivLike.setImageResource(R.drawable.ic_like_input)
                                LogUtils.e("isLike--->$it, likeNum：$curLikeNum")
                            }
                        }

                        //是否已收藏
                        mPresenter?.isCollect(item.id.toString(), item.dataObjId.toString()) {
                            if (it) {
                                isCollect = it
                                ivCollection.setImageResource(R.drawable.tab_article_collected)
                                LogUtils.e("isCollect--->$it")
                            } else {
                                isCollect = it
                                ivCollection.setImageResource(R.drawable.tab_article_collect)
                                LogUtils.e("isCollect--->$it")
                            }
                        }
                    }
                    // Loads the full detail for this item and fills the texts, tags, origin,
                    // counts and caption. This reply and the isLike reply may arrive in either
                    // order, so the like icon and count are set again at the end.
                    mPresenter?.loadNewsDetail(item.id.toString(), item.dataObjId.toString()){
                        //文章详情
                        articleDetail = it
                        // Stored under the position the holder has when the reply arrives, which
                        // share and float playback then read.
                        articleDetailMap[holder.adapterPosition] = it
                        GlideEngine.instance.loadRoundedPhotoWithOutPlaceHolder(
                            this@OneNewsShootDetailsActivity,
                            R.drawable.icon_app_logo,
                            ivHead
                        )
                        tvTitle.text = it.title
                        //标签
                        if (it.videoTagsList.isNullOrEmpty()) {
                            tvVideoTags.visibility = View.GONE
                        } else {
                            tvVideoTags.visibility = View.VISIBLE
                            // Each bind with tags builds a new nested adapter for the tag list.
                            tvVideoTags.adapter = createChildAdapter(it.videoTagsList)
                        }
                        //来源
                        if (it.origin != null && it.origin != "") {
                            tvOrigin.visibility = View.VISIBLE
                            tvOrigin.text = it.origin
                        } else {
                            tvOrigin.visibility = View.GONE
                        }
                        //收藏
                        tvCollection.text = it.collectNum.toString()
                        //评论
                        etComment.isEnabled = it.commentSwitch == 1
                        etComment.hint =
                            if (it.commentSwitch == 1) getString(R.string.comment_hint) else "评论关闭"
                        //点赞
                        it.likeNum?.let {
                            // A null likeNum leaves both counts at 0. A value up to 100 is shown
                            // as is, and a larger one shows "99+", so 100 shows "100" and 150
                            // shows "99+".
                            selfLikeNum = it
                            curLikeNum = it
                            if (it <= 100) {
                                commentLayout.setLikeCommentCount(it.toString(), "-1")
                                tvLike.setText(it.toString())
                            } else {
                                commentLayout.setLikeCommentCount("99+", "-1")
                                tvLike.setText("99+")
                            }
                        }
                        // The display time is parsed to a timestamp and formatted again. If that
                        // throws, the raw string is shown instead.
                        try {
                            if (it.displayTimeForString != null) {
                                tvDate.text = TimeUtils.getInstance().timeStamp2DateStr(
                                    TimeUtils.getInstance().dateStr2timeStamp(it.displayTimeForString)
                                )
                            }
                        } catch (e: Exception) {
                            tvDate.text = it.displayTimeForString
                        }
                        //编辑
                        var editor = ""
                        // For one fixed package name the editor line is left out. Otherwise a
                        // non-empty editor adds an "编辑|" entry.
                        if (packageName != "com.wondertek.yuexi") {
                            if (!TextUtils.isEmpty(it.editor)) {
                                editor += "编辑|${it.editor}"
                            }
                        }

                        //职务
                        if (it.domains != null && it.domains.size > 0) {
                            // A newline separates the editor from the role entries, and each role
                            // needs both position and name. An editor X with one role Y held by Z
                            // gives "编辑|X\nY|Z ", which is then wrapped in full-width brackets.
                            if (editor.isNotEmpty()) {
                                editor += "\n"
                            }
                            for (domain in it.domains) {
                                if (!TextUtils.isEmpty(domain.position) && !TextUtils.isEmpty(domain.name)) {
                                    editor += "${domain.position}|${domain.name} "
                                }
                            }
                        }
                        if (editor.isNotEmpty()) {
                            editor = "（${editor}）"
                        }
                        // For one fixed package name the caption is the summary alone; otherwise
                        // the bracketed editor text is appended after a space.
                        videoSummary = if (packageName == "com.wondertek.shexian") {
                            it.videoSummary ?: ""
                        } else {
                            "${it.videoSummary ?: ""} $editor"
                        }
                        tvContent.visible(true)
                        tvContent.text = videoSummary
                        // A summary that is empty or only whitespace hides the scroll panel while
                        // keeping its space.
                        if (videoSummary.isNotEmpty() && videoSummary.trim().isNotEmpty()) {
                            scrollTvContent.setVisibility(View.VISIBLE)
                        } else {
                            scrollTvContent.setVisibility(View.INVISIBLE)
                        }
                        // The line count is known only after layout, hence the post. Text longer
                        // than 3 lines is cut to 3 with an ellipsis and gets the expand toggle;
                        // text of 3 lines or fewer hides it.
                        tvContent.post {
                            infoMaxCount = tvContent.lineCount
                            if (infoMaxCount > 3) {
                                tvContent.setLines(3)
                                tvContent.ellipsize = TextUtils.TruncateAt.END
                                llExpand.visible(true)
                            } else {
                                llExpand.visible(false)
                            }
                        }
                        // Applies the like state again, because the isLike reply may have set
                        // isLike before this reply arrived.
                        if (!isLike) {
                            ivLike.setImageResource(R.drawable.ic_like_input)
                        } else {
                            ivLike.setImageResource(R.drawable.ic_like_input_red)
                        }

                        // Uses the same up-to-100 display rule as above, now on curLikeNum.
                        if (curLikeNum <= 100) {
                            commentLayout.setLikeCommentCount(curLikeNum.toString(), "-1")
                            tvLike.setText(curLikeNum.toString())
                        } else {
                            commentLayout.setLikeCommentCount("99+", "-1")
                            tvLike.setText("99+")
                        }
                    }
                }
            }

            // Builds a list adapter that puts each tag string into its item's root view.
            fun createChildAdapter(tags: List<String>) =
                object :
                    BindingQuickAdapter<String, ItemVideoTagBinding>() {
                    override fun convert(holder: BindingHolder<ItemVideoTagBinding>, item: String) {
                        holder.binding.root.text = item
                    }
                }.apply { setList(tags) }
        }

    /**
     * Calls block with true when logged in. Otherwise it opens the code login screen and calls
     * block with false, and every caller then does nothing.
     */
    private fun checkLogin(block: (Boolean) -> Unit) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            block(false)
        } else {
            block(true)
        }
    }
    /**
     * Snapping is what switches playback. When the target page holds a different player, the old
     * one is reset, the new one gets its source and starts, and it becomes mCurrentVideoPlayer.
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
            // Snapping back to the page already playing changes nothing, and neither does a target
            // without a player.
            if (videoPlayer != null && mCurrentVideoPlayer != videoPlayer) {
                Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position2 = $position >")
                mCurrentVideoPlayer?.onReset()
                // The source here is the item's URL straight from shootList, not the preload URL
                // used in convert.
                videoPlayer.setDataSource(shootList[position].videoUrl)
                videoPlayer.play()
                mCurrentVideoPlayer = videoPlayer
                // Each switch to a new page credits a logged-in user for that video, with the same
                // toast rule as in initView.
                if (LoginUtils.isLogin()) {
                    mPresenter?.addAppUserIntegral(shootList[position].id.toString(),"2"){ task ->
                        if (task.code == 0) {
                            if (!task.doTask.isNullOrEmpty()) {
                                ToastUtils.showShort(task.doTask)
                            }
                        }
                    }
                }
            }
            // The snap distance itself is left to PagerSnapHelper; the override only adds the
            // player switch.
            return super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }
    }

}
