/*
 * Fetches one notice's detail for the message detail screen and gives its data to the view. On
 * success it shows content, and on failure it shows the error. The request is registered with
 * addDisposable as soon as it is subscribed and runs through RxScheduler.sync(). It reports back
 * through an ApiCallBack whose finished hook does nothing.
 */
package com.dalrotia.client.ui.module_province.message

import com.brineno.guanhuaiclient.entity.NoticeResponse
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class MessageDetailPresenter : BasePresenter<MessageDetailView>() {
    /** A notice's detail, with the fixed OA headers the other OA requests send. */
    fun noticeFindDetailById(oaToken: String, tenantId: Int, id: Int) {
        apiService.noticeFindDetailById(oaToken, "web-auth", "app", "", tenantId, id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<NoticeResponse>() {
                override fun onSuccess(data: NoticeResponse) {
                    showContent()
                    // When no view is attached (mView is null), the result is dropped.
                    mView?.getDataSuccess(data.data)
                }

                override fun onError(apiException: ApiException) {
                    showError(apiException)
                }

                override fun finished(isComplete: Boolean) {}
            })
    }
}
