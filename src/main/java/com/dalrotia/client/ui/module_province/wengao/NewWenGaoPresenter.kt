/*
 * Presenter for a text-document screen: it uploads files on a worker thread and sends the REST
 * calls that create, update, review, submit, delete and query texts, list sections, and read or
 * drop a cached record. Each network method joins the given base url with a fixed path, registers
 * its subscription through addDisposable in doOnSubscribe, applies RxScheduler.sync(), and
 * subscribes with an ApiCallBack. Methods taking a data lambda call showContent and then the
 * lambda on success and showError on failure; getAllSection and queryTextDetail hand results to
 * mView and only toast errors. Every view call goes through mView?. so nothing is delivered once
 * no view is attached.
 */
package com.dalrotia.client.ui.module_province.wengao

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ChannelResponse
import com.brineno.guanhuaiclient.entity.CreateTextData
import com.brineno.guanhuaiclient.entity.CreateTextEntity
import com.brineno.guanhuaiclient.entity.QueryTextResponse
import com.brineno.guanhuaiclient.entity.SuccessData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiService
import com.dalrotia.client.net.OkHttpNet
import java.io.File

class NewWenGaoPresenter : BasePresenter<NewWenGaoView>() {
    /**
     * Uploads one file and reports the server's reply string to the view; fileType and name are
     * used only for that report, not for the upload itself.
     */
    fun obsUploadFile(fileType: Int, name: String, file: File) {
        // OkHttpNet.upload returns its reply directly, so the blocking call is kept off the
        // caller's thread; the view callback below therefore also runs on this worker thread, not
        // the main thread.
        val thread = object : Thread() {
            override fun run() {
                val reply = OkHttpNet.getInstance().upload("0", file)

                // An empty reply from upload means no view call at all, so the view gets no success
                // or error notice for that file.
                if (reply != "") {
                    // fileType and name are passed back unchanged so the view can match the
                    // returned reply to the file it asked for.
                    mView?.obsUploadFile(fileType, name, reply)
                }
            }
        }
        // start returns at once, so obsUploadFile returns before the upload finishes, and this
        // thread is not added to the disposables that the other calls register.
        thread.start()
    }

    // /api/product/text/createText 创建文稿
    fun createText(
        url: String,
        cbToken: String,
        param: CreateTextEntity,
        data: (CreateTextData) -> Unit = {}
    ) {
        // The same cbToken fills the Authorization and token headers.
        apiService.createText(
            cbToken, "web-auth", "app", "", token = cbToken, url = "${url}/api/product/text/createText", body = param
        )
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CreateTextData>() {
                // A failed create goes to showError rather than a toast, unlike the query methods
                // further down.
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: CreateTextData) {
                    // showContent runs before the caller's lambda, so the screen has left its
                    // loading state by the time data is handled.
                    showContent()
                    data(result)
                }

                // Nothing runs on completion; all view updates happen in onSuccess and onError.
                override fun finished(isFinished: Boolean) {

                }
            })
    }

    // /api/product/text/updateText 更新文稿
    fun updateText(
        url: String,
        cbToken: String,
        param: CreateTextEntity,
        data: (CreateTextData) -> Unit = {}
    ) {
        // Same request shape and callbacks as createText, but the entity is passed as the named
        // param argument instead of body.
        apiService.updateText(
            cbToken, "web-auth", "app", "", token = cbToken, url = "${url}/api/product/text/updateText", param = param
        )
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CreateTextData>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: CreateTextData) {
                    showContent()
                    data(result)
                }

                override fun finished(isFinished: Boolean) {

                }
            })
    }

    /**
     * 查询用户权能关联的版块范围
     * url        String    Y            请求地址
     * cbToken    String    Y            请求token
     * appId    *    int
     */
    fun getAllSection(url: String, cbToken: String, appId: Int) {
        // Unlike the write calls, only cbToken, the url and appId are passed, without the
        // "web-auth" and "app" strings.
        apiService.getAllSection(
            cbToken, "${url}/api/product/textSection/getAllSection", appId
        )
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ChannelResponse>() {
                override fun onError(e: ApiException) {
                    // Errors are only toasted, so the view's content or error state is left as it
                    // was.
                    toast(e)
                }

                override fun onSuccess(data: ChannelResponse) {
                    // The section list goes straight to the view; no showContent call is made
                    // here.
                    mView?.getUserPlateScopeSuccess(data)
                }

                override fun finished(isFinished: Boolean) {

                }
            })
    }

    /**
     * Loads one text by appId and textId; here both ids are Ints, while the write calls take them
     * as Strings.
     */
    fun queryTextDetail(
        url: String,
        cbToken: String,
        appId: Int,
        textId: Int
    ) {
        apiService.queryTextDetail(
            cbToken, "${url}/api/product/text/queryTextDetail", appId, textId
        )
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<QueryTextResponse>() {
                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun onSuccess(data: QueryTextResponse) {
                    mView?.queryTextDetailSuccess(data)
                }

                override fun finished(isFinished: Boolean) {

                }
            })
    }

    /**
     * Sends a review decision; advice and isApprove travel with the two ids in a single map.
     */
    fun reviewText(
        url: String,
        cbToken: String,
        appId: String,
        advice: String,
        isApprove: Int,
        textId: String,
        data: (SuccessData) -> Unit = {}
    ) {
        apiService.reviewText(
            cbToken, "web-auth", "app", token = cbToken, url = "${url}/api/product/text/reviewText", param = ArrayMap<String, Any>().apply {
                // Keys are added one by one, and isApprove stays an Int in the map while appId and
                // textId are Strings.
                put("appId", appId)
                put("advice", advice)
                put("isApprove", isApprove)
                put("textId", textId)
            }
        )
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: SuccessData) {
                    showContent()
                    data(result)
                }

                override fun finished(isFinished: Boolean) {

                }
            })
    }

    /**
     * Submits an existing text for review, identified only by appId and textId; the reply is typed
     * as CreateTextData like create and update.
     */
    fun submitTextToReview(
        url: String,
        cbToken: String,
        appId: String,
        textId: String,
        data: (CreateTextData) -> Unit = {}
    ) {
        // The map is passed as param here, while deleteText passes its map as body.
        apiService.submitTextToReview(
            cbToken, "web-auth", "app", token = cbToken, url = "${url}/api/product/text/submitTextToReview", param = ArrayMap<String, Any>().apply {
                put("appId", appId)
                put("textId", textId)
            }
        )
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CreateTextData>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: CreateTextData) {
                    showContent()
                    data(result)
                }

                override fun finished(isFinished: Boolean) {

                }
            })
    }

    /**
     * Deletes a text by appId and textId and hands the SuccessData reply to the caller.
     */
    fun deleteText(
        url: String,
        cbToken: String,
        appId: String,
        textId: String,
        data: (SuccessData) -> Unit = {}
    ) {
        // The same two keys as submitTextToReview, sent as the body argument.
        apiService.deleteText(
            cbToken, "web-auth", "app", token = cbToken, url = "${url}/api/product/text/deleteText", body = ArrayMap<String, Any>().apply {
                put("appId", appId)
                put("textId", textId)
            }
        )
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: SuccessData) {
                    showContent()
                    data(result)
                }

                override fun finished(isFinished: Boolean) {

                }
            })
    }

    /**
     * Reads a cached record for id under the cmsContentArticle path rather than the text path.
     */
    fun getRedis(
        url: String,
        cbToken: String,
        appId: String,
        id: String,
        data: (SuccessData) -> Unit = {}
    ) {
        apiService.getRedis(
            cbToken, "web-auth", "app", token = cbToken, url = "${url}/api/product/cmsContentArticle/getRedis", param = ArrayMap<String, Any>().apply {
                put("appId", appId)
                // the cache key is the id with a "8000" prefix
                put("id", "8000$id")
            }
        )
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: SuccessData) {
                    showContent()
                    data(result)
                }

                override fun finished(isFinished: Boolean) {

                }
            })
    }


    /**
     * Removes the cached record that getRedis reads, using the same appId and id inputs.
     */
    fun deleteRedis(
        url: String,
        cbToken: String,
        appId: String,
        id: String,
        data: (SuccessData) -> Unit = {}
    ) {
        apiService.deleteRedis(
            cbToken, "web-auth", "app", token = cbToken, url = "${url}/api/product/cmsContentArticle/deleteRedis", body = ArrayMap<String, Any>().apply {
                put("appId", appId)
                // Must use the same prefix as getRedis so both address one key: id "15" becomes
                // "800015" in each.
                put("id", "8000$id")
            }
        )
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: SuccessData) {
                    showContent()
                    data(result)
                }

                override fun finished(isFinished: Boolean) {

                }
            })
    }
}
