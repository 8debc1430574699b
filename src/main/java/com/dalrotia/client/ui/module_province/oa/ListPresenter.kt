/*
 * Loads paged OA approval lists for ListView. Each public method resets or advances one shared
 * page counter, requests that page from getApiService() and passes the rows back through one of
 * the view's two success callbacks. The to-do and done lists both reply with
 * PageCurrentUserToDoTaskListEntity and both reach getPageCurrentUserToDoTaskListSuccess. The four
 * process-list variants reply with pageCurrentUserProcessList and reach
 * pageCurrentUserProcessListSuccess. Because every loader shares page, a load-more call has to go
 * to the same method that made the last reset, or the numbering carries on from another list.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.PageCurrentUserToDoTaskListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

class ListPresenter : BasePresenter<ListView>() {
    /**
     * The 1-based number of the last page requested, shared by all six loaders; 0 means nothing
     * has been requested since the last reset.
     */
    private var page = 0

    /**
     * 待办
     */
    fun pageCurrentUserToDoTaskList(modelKey:String, oaToken:String, tenantId:Int, isLoadMore: Boolean = false) {
        // A fresh load (isLoadMore false) restarts at 0, so the pre-increment below asks for
        // pageNo 1. A load-more keeps the counter, so after pages 1 and 2 it asks for page 3.
        if (!isLoadMore) {
            page = 0
        }

        // The OA headers are fixed (web-auth, app, no XSRF token); every list asks for the app page size
        getApiService().pageCurrentUserToDoTaskList(oaToken, "web-auth", "app", "", tenantId = tenantId, taskTimeQueryType = 0, orderType = 0, modelKey = modelKey, active = true, pageNo = ++page, pageSize = AppInfoUtils.appPageSize.toString())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<PageCurrentUserToDoTaskListEntity>() {
                override fun onError(e: ApiException) {
                    // Rolls back the pre-increment so a failed page is requested again: if page 3
                    // fails, page returns to 2 and the next load-more asks for 3 once more.
                    page--
                    showError(e)
                }

                override fun onSuccess(entity: PageCurrentUserToDoTaskListEntity) {
                    showContent()
                    // isLoadMore is passed through so the view knows whether this page starts a
                    // fresh list or continues the current one.
                    mView?.getPageCurrentUserToDoTaskListSuccess(isLoadMore = isLoadMore, entity.data!!.rows)
                }

                // Nothing extra is done after either outcome; success and error are already
                // handled above.
                override fun finished(isSuccess: Boolean) {}
            })
    }

    /**
     * Same paging as the to-do list, but asks for inactive tasks (active false) with process
     * variables included, and reuses the to-do entity and view callback.
     */
    fun pageCurrentUserDoneTaskList(modelKey:String, oaToken:String, tenantId:Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }

        getApiService().pageCurrentUserDoneTaskList(oaToken, "web-auth", "app", "", tenantId = tenantId, taskTimeQueryType = 0, orderType = 0, modelKey = modelKey, active = false, includeProcessVariables = true, pageNo = ++page, pageSize = AppInfoUtils.appPageSize.toString())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<PageCurrentUserToDoTaskListEntity>() {
                override fun onError(e: ApiException) {
                    // The same rollback as in the to-do list lets the failed page be retried by
                    // the next load-more.
                    page--
                    showError(e)
                }

                override fun onSuccess(entity: PageCurrentUserToDoTaskListEntity) {
                    showContent()
                    mView?.getPageCurrentUserToDoTaskListSuccess(isLoadMore = isLoadMore, entity.data!!.rows)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

    /**
     * Lists the current user's processes for modelKey without the active, orderType or
     * process-variable flags; its rows go to pageCurrentUserProcessListSuccess instead of the task
     * callback.
     */
    fun pageCurrentUserProcessList(modelKey:String, oaToken:String, tenantId:Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }

        getApiService().pageCurrentUserProcessList(oaToken, "web-auth", "app", "", tenantId = tenantId, modelKey = modelKey, taskTimeQueryType = 0, pageNo = ++page, pageSize = AppInfoUtils.appPageSize.toString())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<com.brineno.guanhuaiclient.entity.pageCurrentUserProcessList>() {
                override fun onError(e: ApiException) {
                    page--
                    showError(e)
                }

                override fun onSuccess(entity: com.brineno.guanhuaiclient.entity.pageCurrentUserProcessList) {
                    showContent()
                    mView?.pageCurrentUserProcessListSuccess(isLoadMore = isLoadMore, entity.data!!.rows)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

    /**
     * Works like pageCurrentUserProcessList but adds a status filter, which is passed straight to
     * the API.
     */
    fun pageCurrentUserProcessListByStatus(modelKey:String, oaToken:String, tenantId:Int, status:Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }

        getApiService().pageCurrentUserProcessListByStutus(oaToken, "web-auth", "app", "", tenantId = tenantId, modelKey = modelKey, taskTimeQueryType = 0, status = status, pageNo = ++page, pageSize = AppInfoUtils.appPageSize.toString())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<com.brineno.guanhuaiclient.entity.pageCurrentUserProcessList>() {
                override fun onError(e: ApiException) {
                    page--
                    showError(e)
                }

                override fun onSuccess(entity: com.brineno.guanhuaiclient.entity.pageCurrentUserProcessList) {
                    showContent()
                    mView?.pageCurrentUserProcessListSuccess(isLoadMore = isLoadMore, entity.data!!.rows)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

    /**
     * A broader process list: tenantId is sent both as tenantId and as tenantIdQ, currentDept is
     * false and process variables are included.
     */
    fun pageProcessList(modelKey:String, oaToken:String, tenantId:Int,  isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }

        getApiService().pageProcessList(oaToken, "web-auth", "app", "", tenantId = tenantId, modelKey = modelKey, taskTimeQueryType = 0, pageNo = ++page, tenantIdQ = tenantId, currentDept = false, includeProcessVariables = true, pageSize = AppInfoUtils.appPageSize.toString())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<com.brineno.guanhuaiclient.entity.pageCurrentUserProcessList>() {
                override fun onError(e: ApiException) {
                    page--
                    showError(e)
                }

                override fun onSuccess(entity: com.brineno.guanhuaiclient.entity.pageCurrentUserProcessList) {
                    showContent()
                    mView?.pageCurrentUserProcessListSuccess(isLoadMore = isLoadMore, entity.data!!.rows)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

    /**
     * pageProcessList with an added status filter; it shares the same page counter and the same
     * view callback.
     */
    fun pageProcessListByStatus(modelKey:String, oaToken:String, tenantId:Int, status:Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }

        getApiService().pageProcessListByStutus(oaToken, "web-auth", "app", "", tenantId = tenantId, modelKey = modelKey, taskTimeQueryType = 0, status = status, pageNo = ++page, tenantIdQ = tenantId, currentDept = false, includeProcessVariables = true, pageSize = AppInfoUtils.appPageSize.toString())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<com.brineno.guanhuaiclient.entity.pageCurrentUserProcessList>() {
                override fun onError(e: ApiException) {
                    // Rolling back here keeps this status-filtered list's numbering in step after
                    // a failure.
                    page--
                    showError(e)
                }

                override fun onSuccess(entity: com.brineno.guanhuaiclient.entity.pageCurrentUserProcessList) {
                    showContent()
                    mView?.pageCurrentUserProcessListSuccess(isLoadMore = isLoadMore, entity.data!!.rows)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }
}
