/*
 * The topic id and order type set on the presenter decide what fetchDataList asks for. The list
 * comes back to the view through getShootTopicVideo, while the single-video load and the like and
 * collect records answer through the caller's lambdas. All four like and collect calls share
 * record, which only calls back on success, so a screen changes its state after the server agreed.
 * Recording a view reports nothing when it fails.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.util.AppInfoUtils
import io.reactivex.Observable

/**
 * Loads shoot videos (one by id, or the pages of a topic or of the featured list) and records
 * views, likes and collections.
 */
class OneNewsShootFeaturedDetailsPresenter : BasePresenter<ShootDetailsView>() {

    private var pageType = 1
    /**
     * The sort order sent with topic requests, 1 until setOrderType changes it.
     */
    private var orderType = 1
    /**
     * While this stays empty, fetchDataList loads the featured videos instead of a topic.
     */
    private var topicId = ""

    fun setPageType(pageType: Int) {
        this.pageType = pageType
    }

    fun setOrderType(orderType: Int) {
        this.orderType = orderType
    }

    fun setTopicId(topicId: String) {
        this.topicId = topicId
    }

    /**
     * The page [pageNum] of the videos the screen was opened from: the topic's videos when a
     * topic is set, else the featured videos.
     */
    fun fetchDataList(pageNum: Int) {
        // The source is chosen on every call, so a topic set later switches the next page over.
        // For example, topic "17" loads that topic's videos in orderType order, while no topic
        // loads the featured list.
        val request = if (topicId.isNotEmpty()) {
            // The first argument is sent empty and the last is fixed at 1, with the page size
            // taken from the app settings.
            apiService.getShootTopicVideo("", orderType, topicId, pageNum, AppInfoUtils.getAppPageSize(), 1)
        } else {
            apiService.getShootTopicVideoFeatured(pageNum, AppInfoUtils.getAppPageSize())
        }
        request.doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<ShootEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<ShootEntity>?) {
                    showContent()
                    // A null list reaches the view as empty, with the total passed through
                    // unchanged.
                    mView?.getShootTopicVideo(total, data ?: arrayListOf())
                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    fun getShootVideoFeaturedById(id: Int, data: (ShootEntity) -> Unit) {
        apiService.getShootVideoFeaturedById(id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ShootEntity>() {
                override fun onSuccess(result: ShootEntity) {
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

    /** 记录浏览 */
    fun getShootTopicAddScan(item: ShootEntity) {
        apiService.getShootTopicAddScan(item)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(result: Any) {
                    mView?.getShootTopicAddScan(result)
                }

                // Failures are dropped here: no error page and no toast appear.
                override fun onError(exception: ApiException) {
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /** 点赞 */
    fun getShootTopicAddFavorite(item: ShootEntity, success: (CommonResultEntity) -> Unit) {
        record(apiService.getShootTopicAddFavorite(item), success)
    }

    /** 取消点赞 */
    fun getShootTopicCancelFavorite(item: ShootEntity, success: (CommonResultEntity) -> Unit) {
        record(apiService.getShootTopicCancelFavorite(item), success)
    }

    /** 收藏 */
    fun getShootTopicAddCollection(item: ShootEntity, success: (CommonResultEntity) -> Unit) {
        record(apiService.getShootTopicAddCollection(item), success)
    }

    /** 取消收藏 */
    fun getShootTopicCancelCollection(item: ShootEntity, success: (CommonResultEntity) -> Unit) {
        record(apiService.getShootTopicCancelCollection(item), success)
    }

    /**
     * The view's state is only changed through success, so after a failure the screen stays as it
     * was. The error goes to toast rather than to showError, so the page itself is not replaced.
     */
    private fun record(request: Observable<CommonResultEntity>, success: (CommonResultEntity) -> Unit) {
        request.doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CommonResultEntity>() {
                override fun onSuccess(result: CommonResultEntity) {
                    success.invoke(result)
                }

                override fun onError(exception: ApiException) {
                    toast(exception)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
