/*
 * Fetches data for the cb screen and hands each result to the attached CbView. Each public method
 * builds one request through getApiService(), hands the subscription to addDisposable, applies
 * RxScheduler.sync(), and subscribes with an ApiCallBack. On success the callback calls
 * showContent() and then one CbView method; on error it calls showError(). The methods do not
 * depend on each other, but channelAccount and channelList take the cbToken that the caller gets
 * from getCbToken.
 */
package com.dalrotia.client.ui.module_province.cb

import com.brineno.guanhuaiclient.entity.AccountResponse
import com.brineno.guanhuaiclient.entity.CbTokenData
import com.brineno.guanhuaiclient.entity.PlatformResponse
import com.brineno.guanhuaiclient.entity.WorkbenchEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class CbPresenter : BasePresenter<CbView>() {
    //脚本token
    fun getCbToken(sToken: String, appId: String, url: String) {
        // The token and appId go in the request map, not in headers.
        var map = mutableMapOf<String, String>()
        map.put("token", sToken)
        map.put("appId", appId)
        // The path is appended straight to url, so url is expected to be the base address without
        // a trailing slash.
        getApiService().replaceEdit(map, "${url}/api/auth/replaceEdit")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CbTokenData>() {

                override fun onError(exception: com.dalrotia.client.http.exception.ApiException) {
                    // Errors go to the shared showError handling and the view callback is not
                    // called.
                    showError(exception)
                }

                override fun onSuccess(data: CbTokenData) {
                    showContent()
                    // The appId used for the request is passed back with the result, so the view
                    // can tell which app the token belongs to.
                    mView?.getDataSuccess(data, appId)
                }

                override fun finished(p0: Boolean) {
                }
            })
    }


    //获取明细
    fun getWorkbench(oaToken: String, tenantId: Int) {
        // Only oaToken and tenantId vary here; the other three arguments are fixed for every call.
        getApiService().getWorkbench(oaToken, "web-auth", "app", "", tenantId = tenantId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<WorkbenchEntity>() {

                override fun onError(exception: com.dalrotia.client.http.exception.ApiException) {
                    showError(exception)
                }

                override fun onSuccess(data: WorkbenchEntity) {
                    showContent()
                    // Only the category list inside the response body reaches the view, not the
                    // whole WorkbenchEntity.
                    mView?.getWorkbenchSuccess(data.data.platformCategoryList)
                }

                override fun finished(p0: Boolean) {
                }
            })
    }

    //获取当前系统账户
    fun channelAccount(
        cbToken: String,
        tenantId: Int,
        appId: String,
        baseUrl: String
    ) {
        // The same appId is sent both as the appId header and as the appId query.
        getApiService().channelAccount(
            token = cbToken,
            appid = appId,
            url = "${baseUrl}/api/system/channelAccount/list",
            appId = appId
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AccountResponse>() {

                override fun onError(exception: com.dalrotia.client.http.exception.ApiException) {
                    showError(exception)
                }

                override fun onSuccess(data: AccountResponse) {
                    showContent()
                    // mView is null-safe here, so a result that arrives after the view is gone is
                    // dropped without error.
                    mView?.getchannelAccountSuccess(data.data, appId)
                }

                override fun finished(p0: Boolean) {
                }
            })
    }

    //获取渠道列表
    fun channelList(
        cbToken: String,
        tenantId: Int,
        appId: String,
        baseUrl: String
    ) {
        var map = mutableMapOf<String, String>()
        // For this endpoint, appId travels in the request map as well as in its header.
        map.put("appId", appId)
        // The request URL is built from baseUrl, so the caller decides which server handles the
        // list.
        getApiService().channelList(
            token = cbToken,
            appid = appId,
            url = "${baseUrl}/api/system/channel/list",
            param = map
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<PlatformResponse>() {

                override fun onError(exception: com.dalrotia.client.http.exception.ApiException) {
                    showError(exception)
                }

                override fun onSuccess(data: PlatformResponse) {
                    showContent()
                    // As with the account list, appId is echoed back so the view can match the
                    // platforms to their app.
                    mView?.getchannelListSuccess(data.data, appId)
                }

                override fun finished(p0: Boolean) {
                }
            })
    }
}
