/*
 * Fetches an audit item's article detail and submits an approve-or-reject decision for it, each in
 * two forms: one using the default endpoints, one taking a token, app id and base URL. Every
 * request passes its subscription to addDisposable, is scheduled through RxScheduler.sync(), and
 * reports showContent on success or showError on failure. Detail results go to the caller's data
 * callback. Decision replies are parsed as JSON and passed to reviewSuccess.
 */
package com.dalrotia.client.ui.module_audio

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import org.json.JSONObject

class OneNewsAudioReviewPresenter : BasePresenter<OneNewsAudioDetailsView>() {
    fun loadNewsDetail(id: String?, dataObjId: String?, data: (ArticleDetailEntity) -> Unit = {}) {
        // doOnSubscribe hands the subscription to the base presenter through addDisposable. The
        // request itself starts only when subscribe is called below.
        apiService.getAuditContent(id, dataObjId).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArticleDetailEntity>() {
            override fun onSuccess(result: ArticleDetailEntity) {
                showContent()
                data.invoke(result)
            }

            override fun finished(success: Boolean) {
            }

            override fun onError(e: ApiException) {
                showError(e)
            }
        })
    }

    fun createProIns(
        id: String?,
        dataObjId: String?,
        isApprove: String,
        officialId: String,
        content: String,
        proInsId: String?,
        reviewSuccess: (Boolean, String) -> Unit,
    ) {
        // All fields travel as one map, and null id, dataObjId or proInsId are stored as null
        // values.
        apiService.createProIns(
            (ArrayMap<String, String?>().apply {
                put("id", id)
                put("dataObjId", dataObjId)
                put("isApprove", isApprove)
                put("proInsId", proInsId)
                put("officialId", officialId)
                put("content", content)
            } as ArrayMap<String, Any>)
        ).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<String>() {
            override fun onError(e: ApiException) {
                showError(e)
            }

            override fun onSuccess(result: String) {
                showContent()
                val jsonObject = JSONObject(result)
                // If the reply has no msg key, reviewSuccess is never invoked, so the caller gets
                // no result at all.
                if (jsonObject.has("msg")) {
                    val msg = jsonObject.getString("msg")
                    // Only an exact match with the fixed success text gives (true, ""). Any other
                    // msg, such as an error text, is passed on with false.
                    if (msg == "审核成功") {
                        reviewSuccess.invoke(true, "")
                    } else {
                        reviewSuccess.invoke(false, msg)
                    }
                }
            }

            override fun finished(success: Boolean) {

            }
        })
    }

    /**
     * Works like the first loadNewsDetail, but the fixed getAuditContent path is appended to
     * baseUrl. A baseUrl ending in a slash would therefore produce a double slash.
     */
    fun loadNewsDetail(cbToken: String,baseUrl: String,appId:String,id: String?, dataObjId: String?, data: (ArticleDetailEntity) -> Unit = {}) {
        apiService.getAuditContent(cbToken,baseUrl+ "/api/app/appAudit/getAuditContent",id, dataObjId,appId).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArticleDetailEntity>() {
            override fun onSuccess(result: ArticleDetailEntity) {
                showContent()
                data.invoke(result)
            }

            override fun finished(success: Boolean) {
            }

            override fun onError(e: ApiException) {
                showError(e)
            }
        })
    }

    fun createProIns(
        cbToken: String,
        appId:String,
        baseUrl: String,
        id: String?,
        dataObjId: String?,
        isApprove: String,
        officialId: String,
        content: String,
        proInsId: String?,
        reviewSuccess: (Boolean, String) -> Unit,
    ) {
        // cbToken and appId are sent as separate arguments and again inside the body map under
        // token and appId.
        apiService.createProIns(
            cbToken,
            appId,
            baseUrl+ "/api/product/cmsContent/createProIns",
            (ArrayMap<String, String?>().apply {
                put("id", id)
                put("dataObjId", dataObjId)
                put("isApprove", isApprove)
                put("proInsId", proInsId)
                put("officialId", officialId)
                put("content", content)
                put("appId", appId)
                put("token", cbToken)
            } as ArrayMap<String, Any>)
        ).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<String>() {
            override fun onError(e: ApiException) {
                showError(e)
            }

            override fun onSuccess(result: String) {
                showContent()
                // Handles the reply as the first createProIns does: a missing msg means no
                // callback, and only the success text yields true.
                val jsonObject = JSONObject(result)
                if (jsonObject.has("msg")) {
                    val msg = jsonObject.getString("msg")
                    if (msg == "审核成功") {
                        reviewSuccess.invoke(true, "")
                    } else {
                        reviewSuccess.invoke(false, msg)
                    }
                }
            }

            override fun finished(success: Boolean) {

            }
        })
    }
}
