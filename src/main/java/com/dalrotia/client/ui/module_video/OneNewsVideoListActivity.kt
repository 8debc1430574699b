/*
 * Loads the opened item's detail, makes it the first page and starts it playing, then appends
 * related video rows. Rows without a video URL, and rows whose id is already listed, are skipped.
 * A PagerSnapHelper decides which page is current: each snap calls switchPlayer, which resets the
 * previous player, starts the new one, records lastPosition and asks for watch points when the
 * user is logged in. Subclasses swap the adapter, the share-detail handler and the float-window
 * listener. On destroy the player stops and a visit record carrying the entry time is sent.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.widget.VideoPlayer
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityShootDetailsBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.getShareImg
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.share.DefaultOnShareClickListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

/**
 * A video item's page (route key OneNewsVideoDetailsActivity): the opened video first, then the
 * related videos below it, one a page; the video on the page plays. The video ads of the
 * app (page_type 1 before, 2 on pause, 3 at the end) are shown when the server set them.
 */
open class OneNewsVideoListActivity :
    BaseActivity<OneNewsVideoListPresenter, ActivityShootDetailsBinding>(), OneNewsVideoListView {

    /** Details by adapter position, for share and the float window. */
    val articleDetailMap = mutableMapOf<Int, ArticleDetailEntity>()
    /** The position of the video on the page. */
    var lastPosition = 0
    /** Latest progress of the video on the page, handed to the float window. */
    var currentPosition = 0L
    /**
     * Kept so that a new share popup dismisses the old one first.
     */
    var sharePopup: CommonSharePop? = null
    val listener by lazy { DefaultOnShareClickListener(this, "", "", "") }
    /**
     * The player of the page now playing, null until the first play. switchPlayer compares against
     * it to ignore snaps onto the same page.
     */
    var mCurrentVideoPlayer: VideoPlayer? = null

    private var contId: String? = null
    private var dataObjId: String? = null
    /**
     * Mirrors the adapter's data so that the same position indexes both, and loadMore checks ids
     * against it.
     */
    private val videoList = arrayListOf<BaseWidgetData>()
    private val mAdapter by lazy { createAdapter() }
    /**
     * Taken when the activity object is created and sent with the visit record on destroy.
     */
    private val enterTime = System.currentTimeMillis()
    /**
     * Holds the positions whose end ad was already shown. Set.add returns false for a repeat,
     * which stops a second showing.
     */
    private val endAdShown = mutableSetOf<Int>()

    /** The pages, the share detail's handler and the float window's confirm: each detail style has its own. */
    protected open fun createAdapter(): BindingQuickAdapter<BaseWidgetData, *> = OneNewsVideoListAdapter(this)
    protected open fun detailLoadedHandler(): (ArticleDetailEntity) -> Unit = ArticleDetailLoadedHandler(this)
    protected open fun floatWindowListener(): DefaultListener = VideoFloatWindowConfirmListener(this)

    override fun initVariable() {
        contId = intent.getStringExtra("contId")
        dataObjId = intent.getStringExtra("dataObjId")
        EventBus.getDefault().post(CloseAudio())
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.srl.setEnableRefresh(false)
        // Only load-more is enabled. It passes true so paging goes on, instead of restarting at
        // the first page.
        binding.srl.setOnLoadMoreListener { loadMore(true) }
        binding.ivShare.setOnClickListener {
            // A cached detail is shared at once. Otherwise the detail is loaded and the handler
            // from detailLoadedHandler takes over, so a tap on an uncached page does not open the
            // popup here.
            val detail = articleDetailMap[lastPosition]
            if (detail != null) {
                showSharePopup(detail)
            } else if (lastPosition < videoList.size) {
                val item = videoList[lastPosition]
                mPresenter?.loadNewsDetail(item.id.toString(), item.dataObjId.toString(), detailLoadedHandler())
            }
        }
        binding.enterSmallVideo.clickNoRepeat {
            XPopup.Builder(this)
                .asCustom(OrderHistoryPop(this, "是否以小窗继续播放？", "我再看看", "小窗播放", floatWindowListener()))
                .show()
        }
        // With no extra view cache, a page scrolled away is rebound instead of being kept together
        // with its player.
        binding.rvShootList.setItemViewCacheSize(0)
        pagerSnapHelper.attachToRecyclerView(binding.rvShootList)
        binding.rvShootList.layoutManager = LinearLayoutManager(this)
        binding.rvShootList.adapter = mAdapter
    }

    override fun loadData() {
        // The first page is built from the opened detail. videoList is cleared here, so the list
        // starts over with each detail answer.
        mPresenter?.loadNewsDetail(contId, dataObjId) { detail ->
            videoList.clear()
            videoList.add(
                BaseWidgetData(
                    id = detail.id, dataObjId = detail.dataObjId, title = detail.title,
                    videoUrl = detail.videoUrl
                )
            )
            // setList replaces the data. playAt waits for layout, the ad of type 1 opens, then the
            // related rows load as a fresh first page.
            mAdapter.setList(videoList)
            playAt(0)
            showAd(1)
            loadMore(false)
        }
    }

    private fun loadMore(isLoadMore: Boolean) {
        mPresenter?.pageContentByCondition("", contId, isLoadMore) { rows ->
            binding.srl.finishLoadMore()
            // A short page means the end, so with a page size of 10 an answer of 7 rows stops
            // further load-more.
            if (rows.size < AppInfoUtils.getAppPageSize()) binding.srl.finishLoadMoreWithNoMoreData()
            // This drops rows with no video URL and ids already listed, so the opened video does
            // not show twice if the related rows include it.
            val more = rows.filter { row -> row.videoUrl != null && videoList.none { it.id == row.id } }
            videoList.addAll(more)
            // New rows are appended after the existing pages, which keeps adapter positions equal
            // to videoList indexes.
            mAdapter.addData(more)
        }
    }

    /** Plays the video at [position] once its page is laid out. */
    private fun playAt(position: Int) {
        binding.rvShootList.post {
            // If the page is not bound yet, nothing plays until a later snap reaches it.
            val holder = binding.rvShootList.findViewHolderForAdapterPosition(position) ?: return@post
            switchPlayer(holder.itemView.findViewById(R.id.video_player), position)
        }
    }

    private fun switchPlayer(videoPlayer: VideoPlayer?, position: Int) {
        // A null player means the page has no player view. The same player means the snap landed
        // on the current page, so playback does not restart.
        if (videoPlayer == null || videoPlayer == mCurrentVideoPlayer) return
        // The old player is reset before the new one plays, so only one video plays at a time.
        mCurrentVideoPlayer?.onReset()
        lastPosition = position
        // The progress restarts at 0 for the float window whenever the page changes.
        currentPosition = 0L
        videoPlayer.play()
        mCurrentVideoPlayer = videoPlayer
        // Points are requested each time a different page starts playing, and only while the user
        // is logged in.
        if (LoginUtils.isLogin()) {
            mPresenter?.addAppUserIntegral(videoList[position].id.toString(), "2", TaskResultToastHandler)
        }
    }

    fun showSharePopup(item: ArticleDetailEntity) {
        // Any earlier popup is dismissed first, so repeated taps do not stack popups.
        sharePopup?.dismiss()
        sharePopup = XPopup.Builder(this).asCustom(
            CommonSharePop(
                this,
                String.format(PhoneApplication.url, item.id.toString(), item.dataObjId.toString()),
                item.title ?: "",
                getShareImg(this, item),
                "${item.displayTimeForString ?: ""}  \t ${item.origin ?: ""}"
            )
        ) as CommonSharePop
        sharePopup?.show()
    }

    /** The ad after the video, once for each video played to its end. */
    fun showEndAd() {
        if (endAdShown.add(lastPosition)) showAd(3)
    }

    /** Opens the ad of [pageType] (1 before, 2 on pause, 3 at the end) when the server set one. */
    fun showAd(pageType: Int) {
        // Returns unless the ad list holds an entry whose cmsBossAdvVideoSorts equals the type as
        // text. A null list also returns.
        if (AppInfoUtils.getVideoAdList()?.any { it.cmsBossAdvVideoSorts == pageType.toString() } != true) return
        ARouter.getInstance()
            .build(if (pageType == 2) "/MODULE_VIDEO/VideoPauseAdActivity" else "/MODULE_VIDEO/VideoAdActivity")
            .withInt("page_type", pageType)
            .navigation(this)
    }

    private val pagerSnapHelper = object : PagerSnapHelper() {
        override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
            // This can run more than once while one page settles. switchPlayer ignores a repeat of
            // the same player, so playback starts only once.
            switchPlayer(targetView.findViewById(R.id.video_player), layoutManager.getPosition(targetView))
            return super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }
    }

    override fun onPause() {
        // The current page's player pauses and resumes together with the activity.
        mCurrentVideoPlayer?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mCurrentVideoPlayer?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mCurrentVideoPlayer?.onStop()
        mCurrentVideoPlayer?.onDestroy()
        // The visit record is sent only when contId is numeric. A missing or non-numeric dataObjId
        // is sent as 0.
        contId?.toIntOrNull()?.let { id ->
            mPresenter?.addInterviewRecord(id, dataObjId?.toIntOrNull() ?: 0, enterTime, 1)
        }
        super.onDestroy()
    }
}
