/*
 * Loads the OA user and that user's router list from apiService and hands each result to the
 * attached OaView. Each request registers its subscription through addDisposable as soon as it is
 * subscribed, then runs through RxScheduler.sync(). Both calls send errors to showError, but only
 * the user lookup calls showContent on success.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.RouterResponse
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.functions.Consumer

class OaPresenter : BasePresenter<OaView>() {
    fun oaGetUser(oaToken: String) {
        // The tenant is not known before this lookup, so tenant 0 is sent
        apiService.oaGetUser(oaToken, "web-auth", "app", "", 0)
            .doOnSubscribe(Consumer { disposable -> addDisposable(disposable) })
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<oaUserResponseData>() {
                protected override fun onError(error: ApiException?) {
                    showError(error)
                }

                // showContent runs before the view callback, and mView?. drops the data when no
                // view is attached.
                protected override fun onSuccess(data: oaUserResponseData) {
                    showContent()
                    mView?.oaGetUserSuccess(data.getData())
                }

                // Empty, so the end of the request triggers nothing beyond onError or onSuccess.
                protected override fun finished(isFinished: Boolean) {}
            })
    }

    fun listRouterByUserId(oaToken: String, tenantId: Int) {
        // tenantId is passed for both the tenant header and the tenant query
        apiService.listRouterByUserId(oaToken, "web-auth", "app", "", tenantId = tenantId, queryTenantId = tenantId, roleCode = "", sysMenuQueryType = 0)
            .doOnSubscribe(Consumer { disposable -> addDisposable(disposable) })
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<RouterResponse>() {
                protected override fun onError(error: ApiException?) {
                    showError(error)
                }

                // This success path has no showContent call, so only the view callback reacts. The
                // whole RouterResponse is passed on without unwrapping.
                protected override fun onSuccess(data: RouterResponse) {
                    mView?.listRouterByUserId(data)
                }

                protected override fun finished(isFinished: Boolean) {}
            })
    }
}
