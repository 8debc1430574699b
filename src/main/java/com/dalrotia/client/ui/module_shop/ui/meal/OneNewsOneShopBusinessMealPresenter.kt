/*
 * Runs the business meal screen's server calls and routes each result either to the view or to
 * lambdas the caller passes in. Every call adds its subscription with addDisposable, goes through
 * RxScheduler.sync and reports through an ApiCallBack, where success calls showContent and failure
 * calls showError. The two paged loads share one page counter: a fresh load resets it, each
 * request raises it before sending, and a failed request lowers it again. Because both loads share
 * the counter, running one changes the page number the other sends next.
 */
package com.dalrotia.client.ui.module_shop.ui.meal

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.OfficialMealApply
import com.brineno.guanhuaiclient.entity.PageCurrentUserToDoTaskListEntity
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopBusinessMealPresenter : BasePresenter<OneNewsOneShopBusinessMealView>() {
    /**
     * Last page number requested by either paged load; 0 means no page has been requested since
     * the last reset.
     */
    private var page: Int = 0

    fun authentication(
        data: (AuthenticationEntity) -> Unit = {},
        error: () -> Unit
    ) {
        // On success, shows content and passes the entity to data. On failure, shows the error and
        // then calls error. finished does nothing here, so no loading indicator is dismissed.
        getApiService()
            .authentication("prod")
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync<AuthenticationEntity>())
            .subscribe(
                object : ApiCallBack<AuthenticationEntity>() {
                    override fun finished(isFinished: Boolean) {

                    }

                    override fun onSuccess(entity: AuthenticationEntity) {
                        showContent()
                        data(entity)
                    }

                    override fun onError(e: ApiException?) {
                        showError(e)
                        error()
                    }
                })
    }


    fun pageCurrentUserAffAirsProcessList(
        oaToken: String,
        startTime: String,
        endTime: String,
        oaName: String,
        status: Int,
        isLoadMore: Boolean = false
    ) {
        // A fresh load resets the counter so that ++page below sends pageNum 1. A load-more keeps
        // the counter, so after page 1 it sends page 2.
        if (!isLoadMore){
            page = 0
        }
        // The date strings get time suffixes so the range runs from the start of startTime's day
        // to the end of endTime's day. The token is passed both positionally and as authorization,
        // and the tenant is fixed at 10000.
        getApiService()
            .pageCurrentUserAffAirsProcessList(
                oaToken,
                authorization = oaToken,
                tenantId = 10000,
                startTime = "$startTime 00:00:00",
                endTime = "$endTime 23:59:59",
                name = oaName,
                status = status,
                pageNum = ++page
            )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync<ArrayList<OfficialMealApply>>())
            .subscribe(
                object : ApiCallBack<ArrayList<OfficialMealApply>>() {
                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }

                    override fun onSuccess(entity: ArrayList<OfficialMealApply>) {
                        showContent()
                        mView?.getDateList(isLoadMore = isLoadMore, data = entity)
                    }

                    override fun onError(e: ApiException?) {
                        // Undoes the pre-increment so that the next load-more asks for the same
                        // page again. For example, if the request for page 3 fails, the counter
                        // drops back to 2 and the next load-more requests page 3.
                        page--
                        showError(e)
                    }
                })
    }


    /**
     * Sends processId with an empty comment. A successful result goes to the data lambda; on
     * failure only showError runs and the lambda is not called.
     */
    fun abandoned(oaToken: String, processId: Int, data: (AddCartStateEntity) -> Unit = {}) {
        getApiService().abandoned(
            oaToken,
            authorization = oaToken,
            tenantId = 10000,
            map = ArrayMap<String, Any>().apply {
                put("processId", processId)
                put("comment", "")
            }
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync<AddCartStateEntity>())
            .subscribe(
                object : ApiCallBack<AddCartStateEntity>() {
                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }

                    override fun onSuccess(entity: AddCartStateEntity) {
                        showContent()
                        data(entity)
                    }

                    override fun onError(e: ApiException?) {
                        showError(e)
                    }
                })
    }

    fun pageCurrentUserToDoTaskList(
        modelKey: String,
        oaToken: String,
        tenantId: Int,
        isLoadMore: Boolean = false
    ) {
        // Uses the same reset and pre-increment scheme as the other paged load. Here the tenantId
        // comes from the caller instead of being fixed.
        if (!isLoadMore) {
            page = 0
        }
        getApiService().pageCurrentUserToDoTaskList(
            oaToken,
            authorization = oaToken,
            tenantId = tenantId,
            modelKey = modelKey,
            pageNum = ++page
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync<PageCurrentUserToDoTaskListEntity>())
            .subscribe(
                object : ApiCallBack<PageCurrentUserToDoTaskListEntity>() {
                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }

                    override fun onSuccess(entity: PageCurrentUserToDoTaskListEntity) {
                        showContent()
                        // Only the rows of the response body reach the view. If data is null, the
                        // !! operator throws inside onSuccess.
                        mView?.getPageCurrentUserToDoTaskListSuccess(
                            isLoadMore = isLoadMore,
                            data = entity.data!!.rows
                        )
                    }

                    override fun onError(e: ApiException?) {
                        // Rolls back the page number so that a retry asks for the same page.
                        page--
                        showError(e)
                    }
                })
    }

    /**
     * Loads the OA user for the token. Because finished is empty, this call does not dismiss the
     * loading indicator.
     */
    fun oaGetUser(oaToken: String) {
        getApiService().oaGetUser(
            oaToken,
            authorization = oaToken
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync<oaUserResponseData>())
            .subscribe(
                object : ApiCallBack<oaUserResponseData>() {
                    override fun finished(isFinished: Boolean) {

                    }

                    override fun onSuccess(entity: oaUserResponseData) {
                        showContent()
                        mView?.oaGetUserSuccess(entity.data)
                    }

                    override fun onError(e: ApiException?) {
                        showError(e)
                    }
                })
    }
}
