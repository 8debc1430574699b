/*
 * Fetches an audit article's details and submits an approve-or-reject decision for it, reporting
 * back to the caller through lambdas. Every request uses the same chain: the api service call is
 * registered through addDisposable when subscribed, passed through RxScheduler.sync(), and handed
 * to an ApiCallBack. That callback's onSuccess calls showContent() before passing on the result,
 * and its onError calls showError. One pair of methods uses the service's fixed calls; the other
 * pair takes a token, an app id and a base URL and builds the endpoint path itself.
 */
package com.dalrotia.client.ui.module_video

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import org.json.JSONObject

class OneNewsVideoReviewPresenter : BasePresenter<OneNewsVideoReviewView>() {

    /**
     * 加载新闻详情数据
     */
    fun loadNewsDetail(id: String?, dataObjId: String?, data: (ArticleDetailEntity) -> Unit = {}) {
        // The default data lambda does nothing, so a caller that omits it still triggers
        // showContent() on success but never receives the entity.
        apiService.getAuditContent(id, dataObjId)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                // finished is left empty, so nothing extra happens on completion; results are
                // handled only in onSuccess and onError.
                override fun finished(b: Boolean) {
                }

                override fun onSuccess(result: ArticleDetailEntity) {
                    showContent()
                    data(result)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }
            })
    }


    /**
     * 创建一个提交资讯审核的流程实例
     */
    fun createProIns(
        id: String?,
        dataObjId: String?,
        isApprove: String,
        officialId: String,
        content: String,
        proInsId: String?,
        reviewSuccess: (Boolean, String) -> Unit
    ) {
        // A null id, dataObjId or proInsId is stored as a null entry rather than left out, and the
        // String-valued map is cast to the Any-valued type the service call takes.
        apiService.createProIns((ArrayMap<String, String?>().apply {
            put("id", id)
            put("dataObjId", dataObjId)
            put("isApprove", isApprove)
            put("proInsId", proInsId)
            put("officialId", officialId)
            put("content", content)
        } as ArrayMap<String, Any>))
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun finished(b: Boolean) {
                }

                override fun onSuccess(result: String) {
                    showContent()
                    // JSONObject throws JSONException when result is not JSON object text.
                    val json = JSONObject(result)

                    // If the reply has no msg key, reviewSuccess is never invoked, so the caller
                    // gets no callback at all. Otherwise an exact match on the fixed success text
                    // gives (true, ""), and any other text is passed back as the failure message.
                    if (json.has("msg")) {
                        val msg = json.getString("msg")
                        if (msg == "审核成功") {
                            reviewSuccess.invoke(true, "")
                        } else {
                            reviewSuccess.invoke(false, msg)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }
            })


    }

    fun loadNewsDetail(
        cbToken: String,
        baseUrl: String,
        appId: String,
        id: String?,
        dataObjId: String?,
        data: (ArticleDetailEntity) -> Unit = {}
    ) {
        // The endpoint is built by plain concatenation, so baseUrl must not end with a slash:
        // baseUrl "B" gives "B/api/app/appAudit/getAuditContent".
        apiService.getAuditContent(cbToken, baseUrl + "/api/app/appAudit/getAuditContent", id, dataObjId, appId)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                override fun finished(b: Boolean) {
                }

                override fun onSuccess(result: ArticleDetailEntity) {
                    showContent()
                    data(result)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }
            })
    }

    fun createProIns(
        cbToken: String,
        appId: String,
        baseUrl: String,
        id: String?,
        dataObjId: String?,
        isApprove: String,
        officialId: String,
        content: String,
        proInsId: String?,
        reviewSuccess: (Boolean, String) -> Unit
    ) {
        // Besides the fields sent by the other createProIns, appId and cbToken are also written
        // into the body as appId and token, and are passed as separate arguments to the service
        // call.
        apiService.createProIns(
            cbToken, appId, baseUrl + "/api/product/cmsContent/createProIns",
            (ArrayMap<String, String?>().apply {
                put("id", id)
                put("dataObjId", dataObjId)
                put("isApprove", isApprove)
                put("proInsId", proInsId)
                put("officialId", officialId)
                put("content", content)
                put("appId", appId)
                put("token", cbToken)
            } as ArrayMap<String, Any>))
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun finished(b: Boolean) {
                }

                override fun onSuccess(result: String) {
                    showContent()
                    // This uses the same msg handling as the other createProIns: a reply with no
                    // msg key produces no callback, and only the exact success text counts as
                    // approval.
                    val json = JSONObject(result)

                    if (json.has("msg")) {
                        val msg = json.getString("msg")
                        if (msg == "审核成功") {
                            reviewSuccess.invoke(true, "")
                        } else {
                            reviewSuccess.invoke(false, msg)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }
            })
    }


}
