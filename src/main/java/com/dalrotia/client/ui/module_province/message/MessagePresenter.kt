/*
 * Issues the OA message requests for MessageView: the current user, paged in-site messages, paged
 * notices, and marking one item read. Each call sends the token with the same fixed header values,
 * registers its subscription through addDisposable and applies RxScheduler.sync(). On success it
 * calls showContent before passing the inner data to the view, and errors go to showError. imPage
 * and noticePage share one page counter that they reset, advance and roll back.
 */
package com.dalrotia.client.ui.module_province.message

import com.brineno.guanhuaiclient.entity.ImResponseData
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.net.ApiService

class MessagePresenter : BasePresenter<MessageView>() {
    /**
     * Last page number requested, where 0 means none yet. imPage and noticePage share it, so a
     * load-more continues from whichever call last moved it.
     */
    private var page: Int = 0
    /**
     * oaToken is sent with the fixed OA headers; the tenant is not known yet, so tenant 0 is sent.
     */
    fun oaGetUser(oaToken: String) {
        // The subscription is registered on subscribe so the base presenter can dispose it. The
        // user is forwarded to the view as data.data.
        apiService.oaGetUser(
        oaToken,
            "web-auth", "app", "", 0)
            .doOnSubscribe { this@MessagePresenter.addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<oaUserResponseData>() {
                override fun onSuccess(data: oaUserResponseData) {
                    showContent()
                    mView?.oaGetUserSuccess(data.data)
                }

                override fun onError(apiException: ApiException) {
                    showError(apiException)
                }

                override fun finished(isComplete: Boolean) {}
            })
    }
    fun imPage(oaToken: String, tenantId: Int,isLoadMore: Boolean=false) {
        // A fresh load resets the counter to 0, so ++page below requests page 1. A load-more made
        // after page 2 requests page 3.
        if (!isLoadMore){
            page=0
        }
        apiService.imPage(
            oaToken,
            "web-auth", "app", "",tenantId = tenantId,pageNo = ++page, pageSize = AppInfoUtils.appPageSize.toString())
            .doOnSubscribe { this@MessagePresenter.addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ImResponseData>() {
                override fun onSuccess(data: ImResponseData) {
                    showContent()
                    mView?.getImResponseDataSuccess(isLoadMore,data.data)
                }

                override fun onError(apiException: ApiException) {
                    // Rolls back the increment so the next load-more asks for the same page again.
                    // For example, a failed request for page 3 leaves page at 2.
                    page--
                    showError(apiException)
                }

                override fun finished(isComplete: Boolean) {}
            })
    }
    fun noticePage(oaToken: String, tenantId: Int,isLoadMore: Boolean=false) {
        // Same reset and increment rules as imPage, on the same counter. The results reach the
        // view through the same getImResponseDataSuccess callback.
        if (!isLoadMore){
            page=0
        }
        apiService.noticePage(
            oaToken,
            "web-auth", "app", "",tenantId = tenantId,pageNo = ++page, pageSize = AppInfoUtils.appPageSize.toString())
            .doOnSubscribe { this@MessagePresenter.addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ImResponseData>() {
                override fun onSuccess(data: ImResponseData) {
                    showContent()
                    mView?.getImResponseDataSuccess(isLoadMore,data.data)
                }

                override fun onError(apiException: ApiException) {
                    page--
                    showError(apiException)
                }

                override fun finished(isComplete: Boolean) {}
            })
    }
    fun oaRead (oaToken: String,tenantId: Int,id: Int){
        apiService.oaRead(
            oaToken,
            "web-auth", "app", "",tenantId = tenantId,id = id)
            .doOnSubscribe { this@MessagePresenter.addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<SuccessData>() {
                // Marking an item read only updates page state. Nothing is reported back to the
                // view.
                override fun onSuccess(data: SuccessData) {
                    showContent()
                }
                override fun onError(apiException: ApiException) {
                    showError(apiException)
                }
                override fun finished(isComplete: Boolean) {}
            })
    }
}
