/*
 * Requests reach the server by two paths. Like and collect calls go through the OkHttpNet
 * singleton, and their answers are re-posted onto the main looper. Detail, list and points
 * requests are Rx chains on apiService that register their subscription with addDisposable, switch
 * threads through RxScheduler.sync and report failures through showError. Both list loaders share
 * one page counter, so a fresh load in either one restarts paging for both. A value from setPage
 * only survives until the next call that is not load-more.
 */
package com.dalrotia.client.ui.module_video

import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ShortVideoEntity
import com.brineno.guanhuaiclient.entity.TaskResultEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.util.AppInfoUtils

/**
 * The short-video feed: pages of a channel's videos after the page the feed was opened at, each
 * video's detail, like and collect (the like and collect calls toggle; their answers are handed
 * back on the main thread) and the points for watching.
 */
class OneNewsShootDetailsPresenter : BasePresenter<OneNewsVideoListView>() {

    /**
     * Holds the last page requested. Each list call pre-increments it, so after setPage(3) a
     * load-more asks for page 4.
     */
    private var page = 1
    /**
     * The OkHttpNet answers are posted to this main-looper handler, so the (Boolean) callbacks may
     * touch views.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The page the feed was opened at; load-more asks for the pages after it. */
    fun setPage(page: Int) {
        this.page = page
    }

    fun like(contId: String?, objTypeId: String?, likeSuccess: (Boolean) -> Unit) {
        // The answer only says whether the request finished, not what the like state is
        // afterwards.
        OkHttpNet.getInstance().like(contId, objTypeId, toggleCallback(likeSuccess))
    }

    fun unLike(contId: String?, success: (Boolean) -> Unit) {
        // Uses the same like endpoint as like, with objTypeId fixed to "2".
        OkHttpNet.getInstance().like(contId, "2", toggleCallback(success))
    }

    fun isLike(contId: String?, objTypeId: String?, likeSuccess: (Boolean) -> Unit) {
        // Wrapped in stateCallback, so the reply is read as a yes or no from the body.
        OkHttpNet.getInstance().isLike(contId, objTypeId, stateCallback(likeSuccess))
    }

    fun collect(contId: String?, objTypeId: String?, success: (Boolean) -> Unit) {
        OkHttpNet.getInstance().articleCollect(contId, objTypeId, toggleCallback(success))
    }

    fun unCollect(contId: String?, objTypeId: String?, success: (Boolean) -> Unit) {
        // Sends the same request as collect, so the caller must know the current state to know
        // which way the call went.
        OkHttpNet.getInstance().articleCollect(contId, objTypeId, toggleCallback(success))
    }

    fun isCollect(contId: String?, objTypeId: String?, success: (Boolean) -> Unit) {
        OkHttpNet.getInstance().articleIsCollect(contId, objTypeId, stateCallback(success))
    }

    /** Any answer means done; a failed request reports false. */
    private fun toggleCallback(done: (Boolean) -> Unit) = object : OkHttpNet.OkhttpCallback {
        override fun onSuccess(result: String?) {
            // The body is ignored, so any answer that reaches onSuccess counts as done.
            mainHandler.post { done.invoke(true) }
        }

        override fun onError(e: Exception?) {
            mainHandler.post { done.invoke(false) }
        }
    }

    /** Only the body "true" means yes. */
    private fun stateCallback(state: (Boolean) -> Unit) = object : OkHttpNet.OkhttpCallback {
        override fun onSuccess(result: String?) {
            // This is an exact string match, so "True", " true" or a null body all give false, the
            // same as onError.
            mainHandler.post { state.invoke(result == "true") }
        }

        override fun onError(e: Exception?) {
            mainHandler.post { state.invoke(false) }
        }
    }

    fun loadNewsDetail(id: String?, dataObjId: String?, data: (ArticleDetailEntity) -> Unit = { }) {
        val parameter = ArrayMap<String, Any>()
        // contId and id carry the same value, and null is sent as an empty string instead of
        // leaving the key out.
        parameter["contId"] = id ?: ""
        parameter["id"] = id ?: ""
        parameter["dataObjId"] = dataObjId ?: ""
        apiService.getArticleDetail(parameter)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                override fun onSuccess(result: ArticleDetailEntity) {
                    // showContent runs before the caller gets the detail, so the view leaves its
                    // loading state first.
                    showContent()
                    data.invoke(result)
                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /** The next page of the small-video channel, in the order sortType names. */
    fun pageSmallChannel(channelId: String?, sortType: Int, isLoadMore: Boolean, data: (ShortVideoEntity) -> Unit) {
        // A fresh load resets to 0, so the pre-increment below asks for page 1, while load-more
        // goes on from the last page requested.
        if (!isLoadMore) page = 0
        // The page size comes from the app settings, and the last argument is always sent empty.
        apiService.pageSmallChannel(channelId ?: "", sortType, (++page).toString(), AppInfoUtils.getAppPageSize().toString(), "")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ShortVideoEntity>() {
                override fun onSuccess(result: ShortVideoEntity) {
                    data.invoke(result)
                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /** The next page of the channel's news. */
    fun listForNewsByChannelId(channelId: String?, isLoadMore: Boolean, data: (ArrayList<BaseWidgetData>) -> Unit) {
        if (!isLoadMore) page = 0
        apiService.listForNewsByChannelId(channelId, (++page).toString())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(total: Int, result: ArrayList<BaseWidgetData>?) {
                    // The total is not used, and a null list is handed on as empty, so callers can
                    // append without null checks.
                    data.invoke(result ?: arrayListOf())
                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * 增加积分
     * @param dataId 内容id
     * @param type 积分类型
     */
    fun addAppUserIntegral(dataId: String?, type: String?, data: (TaskResultEntity) -> Unit = { }) {
        // Null dataId or type is sent as an empty string.
        val parameter = ArrayMap<String, Any>()
        parameter["dataId"] = dataId ?: ""
        parameter["type"] = type ?: ""
        apiService.addAppUserIntegral(parameter)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<TaskResultEntity>() {
                override fun onSuccess(result: TaskResultEntity) {
                    // Unlike loadNewsDetail, no showContent runs here, and the result goes
                    // straight to the caller.
                    data.invoke(result)
                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
