/*
 * Pages three lists for the document screens. The to-do and done task lists report through
 * getDataWithVariablesSuccess, and the received-document registry reports through
 * getCategoryDataSuccess. All three share one page counter: a fresh load resets it to 0, each
 * request pre-increments it, and a failed request decrements it. Errors from any of the lists call
 * getCategoryDataFail.
 */
package com.dalrotia.client.ui.module_province.wen

import com.brineno.guanhuaiclient.entity.ResponseEntity
import com.brineno.guanhuaiclient.entity.TaskQueryParams
import com.brineno.guanhuaiclient.entity.WenResultData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils
import io.reactivex.Observable

/**
 * The documents to do and done, with their process variables. A fresh load asks for page 1,
 * each load-more for the next page.
 */
class MineWenPresenter : BasePresenter<MineWenView>() {
    /**
     * Holds the last page requested and is shared by all three lists, so a load-more continues
     * from whichever list ran last.
     */
    private var page = 0

    fun pageCurrentUserToDoTaskListWithVariables(oaToken: String, tenantId: Int, isLoadMore: Boolean) {
        if (!isLoadMore) page = 0
        load(apiService.pageCurrentUserToDoTaskListWithVariables(oaToken, "web-auth", "app", "", tenantId, query()), isLoadMore)
    }

    fun pageCurrentUserDoneTaskListWithVariables(oaToken: String, tenantId: Int, isLoadMore: Boolean) {
        if (!isLoadMore) page = 0
        load(apiService.pageCurrentUserDoneTaskListWithVariables(oaToken, "web-auth", "app", "", tenantId, query()), isLoadMore)
    }

    /** The received documents registered in the tenant (收文管理), every status. */
    fun pageList(oaToken: String, tenantId: Int, isLoadMore: Boolean) {
        if (!isLoadMore) page = 0
        // ++page makes a fresh load ask for page 1 and each load-more ask for the next, giving 1,
        // then 2, then 3. The trailing 0 is passed as is.
        apiService.pageList(oaToken, "web-auth", "app", "", tenantId, ++page, AppInfoUtils.appPageSize.toString(), 0)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<WenResultData>() {
                override fun onSuccess(data: WenResultData) {
                    showContent()
                    mView?.getCategoryDataSuccess(isLoadMore, data)
                }

                override fun onError(apiException: ApiException) {
                    // Rolls the counter back so that a retry asks for the failed page again; for
                    // example, if page 3 fails, page returns to 2 and the next load-more asks for
                    // 3 again.
                    page--
                    showError(apiException)
                    mView?.getCategoryDataFail()
                }

                override fun finished(isComplete: Boolean) {}
            })
    }

    /**
     * Increments page on every call, so query() must be called exactly once per request.
     */
    private fun query() = TaskQueryParams(++page, AppInfoUtils.appPageSize.toString())

    /**
     * Shared by the to-do and done lists; a failure reports through the same getCategoryDataFail
     * that pageList uses.
     */
    private fun load(request: Observable<ResponseEntity>, isLoadMore: Boolean) {
        request.doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ResponseEntity>() {
                override fun onSuccess(data: ResponseEntity) {
                    showContent()
                    mView?.getDataWithVariablesSuccess(isLoadMore, data)
                }

                override fun onError(apiException: ApiException) {
                    page--
                    showError(apiException)
                    mView?.getCategoryDataFail()
                }

                override fun finished(isComplete: Boolean) {}
            })
    }
}
