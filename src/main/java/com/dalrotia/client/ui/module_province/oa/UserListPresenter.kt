/*
 * Sends the OA requests behind a user list screen (department trees, paged users, copy and
 * transfer) and hands each result to the attached view. Every request follows the same chain: call
 * getApiService, register the subscription through addDisposable, apply RxScheduler.sync(), then
 * subscribe with an ApiCallBack. onError routes to showError, and onSuccess calls showContent
 * before notifying mView, which may be null. The only state kept between calls is the page counter
 * used by userPage.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.ChannelResponse
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.UserResponseData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

import java.util.ArrayList

/**
 * One instance keeps its paging position across userPage calls, so a fresh search and later
 * load-more calls must go through the same presenter.
 */
class UserListPresenter : BasePresenter<UserListView>() {

    //当前页码
    private var page: Int = 0

    //oa用户部门树
    fun listTenantDeptTree(oaToken: String, tenantId: Int) {
        // Every request here passes the same three fixed leading arguments ("web-auth", "app", "")
        // and registers its disposable as soon as it subscribes.
        getApiService().listTenantDeptTree(oaToken, "web-auth", "app", "", tenantId = tenantId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ChannelResponse>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(response: ChannelResponse) {
                        showContent()
                        // Both department tree requests report through this one callback, so the
                        // view gets the same notification whichever tree was asked for.
                        mView?.oaGetDeptTreeSuccess(response)
                    }

                    override fun finished(isFinished: Boolean) {

                    }
                })
    }

    //oa当前用户部门树
    fun curUserDeptSelectTree(oaToken: String, tenantId: Int) {
        getApiService().curUserDeptSelectTree(oaToken, "web-auth", "app", "", tenantId = tenantId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ChannelResponse>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(response: ChannelResponse) {
                        showContent()
                        mView?.oaGetDeptTreeSuccess(response)
                    }

                    override fun finished(isFinished: Boolean) {

                    }
                })
    }

    //oa分页查询用户
    fun userPage(oaToken: String, tenantId: Int, name: String, deptCode: String, isLoadMore: Boolean) {
        // A fresh query restarts paging: page goes to 0 here and the request below sends 1.
        // Load-more then sends 2, 3 and so on; page only advances once a page arrives.
        if (!isLoadMore) {
            page = 0
        }
        // nextPage is captured before the call, so onSuccess commits exactly the page that was
        // requested. On error, page is unchanged: with page at 2, a failed load-more asks for 3
        // again next time.
        val nextPage = page + 1
        // The page size comes from AppInfoUtils.appPageSize and is sent as a string.
        getApiService().userPage(oaToken, "web-auth", "app", "", tenant = tenantId, pageNo = nextPage, pageSize = AppInfoUtils.appPageSize.toString(), name = name, deptCode = deptCode)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<UserResponseData>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(response: UserResponseData) {
                        showContent()
                        page = nextPage
                        // isLoadMore is passed back unchanged so the view can tell a first page
                        // from a later one, and only the rows of the response reach it.
                        mView?.oaGetuserPageSuccess(isLoadMore, response.data.rows)
                    }

                    override fun finished(isFinished: Boolean) {

                    }
                })
    }

    //oa抄送
    fun copy(oaToken: String, tenantId: Int, taskId: String, copyUserIds: ArrayList<Int>) {
        // This local class becomes the request body, and copy always sends an empty reason.
        data class PageInfo(val taskId: String, val copyUserIds: ArrayList<Int>, val reason: String)

        getApiService().copy(oaToken, "web-auth", "app", "", tenantId = tenantId, param = PageInfo(taskId, copyUserIds, ""))
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SuccessData>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(response: SuccessData) {
                        showContent()
                        mView?.copySuccess(response)
                    }

                    override fun finished(isFinished: Boolean) {

                    }
                })
    }

    //oa转交
    fun transfer(oaToken: String, tenantId: Int, taskId: String, assigneeUserId: Int, reason: String) {
        // This local class has the same shape as the copy body, but with a single assignee and the
        // caller's reason.
        data class PageInfo(val taskId: String, val assigneeUserId: Int, val reason: String)

        getApiService().transfer(oaToken, "web-auth", "app", "", tenantId = tenantId, param = PageInfo(taskId, assigneeUserId, reason))
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SuccessData>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(response: SuccessData) {
                        showContent()
                        // A successful transfer is reported through copySuccess, the same callback
                        // that copy uses.
                        mView?.copySuccess(response)
                    }

                    override fun finished(isFinished: Boolean) {

                    }
                })
    }
}
