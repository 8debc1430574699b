/*
 * Loads a circle post or a report for the details screen and sends follow, unfollow and like
 * requests for either one. Each request registers its disposable with addDisposable and runs
 * through RxScheduler.sync. Of the two loads, getCircle drives the page's content or error state,
 * while getReportDetails only toasts its errors. Every request except getCircle goes through
 * callBack, which toasts errors and passes the result to the matching view method. The click
 * listeners call these methods and keep the local follow and like flags themselves.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

/** One post of the circle (type 1) or one report (type 2), and what a reader does with it. */
class InteractionDynamicDetailsPresenter : BasePresenter<InteractionDynamicDetailsView>() {

    /** The post whose content id is [contentId]; a post the server no longer has shows the empty state. */
    fun getCircle(contentId: String) {
        // Page 1 with a page size of 1 asks only for the first post matching contentId.
        apiService.getCircle(contentId = contentId, pageSize = 1, pageNum = 1).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiPageCallBack<ArrayList<TopicEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<TopicEntity>?) {
                    showContent()
                    // An empty or null page leads to the empty state instead of an error, and
                    // showContent runs first either way.
                    val topic = data?.firstOrNull()
                    if (topic == null) mView?.getCircleEmpty() else mView?.getCircle(topic)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    fun getReportDetails(reportId: String) {
        // A failure here only shows a toast; unlike getCircle, it does not switch the page to its
        // error state.
        apiService.getReportDetails(TopicParamEntity(reportId = reportId)).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(callBack<ReportEntity> { mView?.getReportDetails(it) })
    }

    /**
     * success does nothing by default; GetCircleOnClickListener passes one so it can keep the new
     * followId on the topic.
     */
    fun circleAddFollow(circleId: String, success: (CircleEntity) -> Unit = {}) {
        apiService.circleAddFollow(CircleEntity(circleId = circleId)).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(callBack<CircleEntity> {
                success(it)
                mView?.circleAddFollow(it)
            })
    }

    fun circleUnFollow(followId: String) {
        apiService.circleUnFollow(CircleEntity(followId = followId)).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(callBack<Any> { mView?.circleUnFollow(it) })
    }

    fun circleChangeLike(contentId: String) {
        // The content id goes in circleId. Posts have a single change call, while reports have
        // separate like and unlike calls.
        apiService.circleChangeLike(CircleEntity(circleId = contentId)).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(callBack<Any> { mView?.circleChangeLike(it) })
    }

    fun reportAddLike(reportId: String) {
        apiService.reportAddLike(TopicParamEntity(reportId = reportId)).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(callBack<Any> { mView?.reportAddLike(it) })
    }

    fun reportUnLike(reportId: String) {
        apiService.reportUnLike(TopicParamEntity(reportId = reportId)).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(callBack<Any> { mView?.reportUnLike(it) })
    }

    fun reportAddFollow(reportId: String) {
        apiService.reportAddFollow(TopicParamEntity(reportId = reportId)).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(callBack<Any> { mView?.reportAddFollow(it) })
    }

    fun reportUnFollow(reportId: String) {
        apiService.reportUnFollow(TopicParamEntity(reportId = reportId)).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(callBack<Any> { mView?.reportUnFollow(it) })
    }

    /**
     * Wraps one success lambda: errors become a toast and finished is ignored, so no page state
     * changes here.
     */
    private fun <T> callBack(success: (T) -> Unit) = object : ApiCallBack<T>() {
        override fun onSuccess(data: T) {
            success(data)
        }

        override fun onError(e: ApiException) {
            toast(e)
        }

        override fun finished(isFinished: Boolean) {
        }
    }
}
