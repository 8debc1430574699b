/*
 * Wraps each content-management HTTP call made by the new-media editing screen. Each method builds
 * a full URL from the caller's base URL plus a fixed API path and sends it through apiService with
 * the caller's token. Every Rx request registers its subscription with addDisposable in
 * doOnSubscribe and passes through RxScheduler.sync() before an ApiCallBack handles it. Results
 * reach the UI through a dedicated mView method or through an onResult lambda that defaults to
 * doing nothing. The two upload methods skip Rx and run a blocking upload on a new raw thread.
 */
package com.dalrotia.client.ui.module_province.cb

import com.dalrotia.client.util.AppInfoUtils
import android.util.ArrayMap
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.ArticleResponse
import com.brineno.guanhuaiclient.entity.ContentInfo
import com.brineno.guanhuaiclient.entity.ContentRequest
import com.brineno.guanhuaiclient.entity.CreateProIns
import com.brineno.guanhuaiclient.entity.KeyResponse
import com.brineno.guanhuaiclient.entity.RxPhotoResponse
import com.brineno.guanhuaiclient.entity.SaveOrUpdateResponse
import com.brineno.guanhuaiclient.entity.SectionResp
import com.brineno.guanhuaiclient.entity.SubjectResponse
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TopicResp
import com.brineno.guanhuaiclient.entity.UpdateZt
import com.brineno.guanhuaiclient.entity.VideoResponse
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import java.io.File

/**
 * apiService is dereferenced with !!, so any request method throws a NullPointerException if it is
 * null when called. mView is read with ?., so results that arrive while it is null are dropped.
 */
class NewMediaPresenter : BasePresenter<NewMediaView>() {

    /**
     * appId becomes the last path segment. For example, base "B" with appId "7" requests
     * "B/api/system/userScope/getUserPlateScopeTreeList/7".
     */
    fun getUserPlateScopeTreeList(url:String, cbToken:String, appId:String){
        val token = cbToken
        // This local url shadows the parameter. The parameter is read only inside the template,
        // before the shadow takes effect.
        val url = "$url/api/system/userScope/getUserPlateScopeTreeList/$appId"
        // The same token is passed twice: once as the header and once as the token query.
        apiService!!.getUserPlateScopeTreeList(token,url = url, get_token = token)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                // The three lookup requests (scope tree, subject list, keywords) only toast
                // errors, and the view gets no failure callback. The save and detail requests
                // below use showError instead.
                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun onSuccess(data: SuccessData) {
                    mView?.getUserPlateScopeSuccess(data)
                }

                // These lookups do nothing on completion, so the view must not wait for a
                // dismissLoad from them.
                override fun finished(isFinished: Boolean) {
                }
            })

    }

    /**
     * The request body always carries type 5 together with the caller's appId. The subject list is
     * posted to the cmsContentSubject path.
     */
    fun getSubjectListType(url:String, cbToken:String, appId:String){
        // Each local Param class fixes the body shape inside its own method and cannot be reused
        // elsewhere.
        class Param(val type: Int, val appId: String)

        val body = Param(type = 5,appId = appId)
        apiService!!.getSubjectListType(cbToken,body,"$url/api/product/cmsContentSubject/getSubjectListType")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SubjectResponse>() {
                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun onSuccess(data: SubjectResponse) {
                    mView?.getSubjectListSuccess(data)
                }

                override fun finished(isFinished: Boolean) {
                }
            })

    }

    fun getKeyword(url: String, cbToken: String, appId: String) {
        // This always asks for page 1, with the size taken from AppInfoUtils.appPageSize. Keywords
        // beyond that first page are never fetched here.
        apiService!!.getKeyword(cbToken,"$url/api/system/cms_keyword/list",pageNum = 1,appId = appId,pageSize = AppInfoUtils.appPageSize)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<KeyResponse>() {
                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun onSuccess(data: KeyResponse) {
                    mView?.getKeywordSuccess(data)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * The result goes only to onResult, and only after showContent, because no mView callback
     * exists for keywords. A caller that passes nothing gets the state change and no data.
     */
    fun saveKeyword(
        url: String,
        cbToken: String,
        appId: String,
        keyName: String,
        onResult: (SuccessData) -> Unit = {}
    ) {
        class Param(val appId: String, val keyName: String)

        val body = Param(appId = appId,keyName = keyName)
        apiService!!.saveKeyword(cbToken,body,"$url/api/system/cms_keyword/save")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                // Save failures go through showError rather than toast, so the view's error state
                // is set instead of a transient message.
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: SuccessData) {
                    showContent()
                    onResult(data)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * OkHttpNet.upload runs synchronously on a new thread that addDisposable does not track, so it
     * keeps running after the presenter is torn down. An empty returned URL is treated as failure
     * and silently dropped. The view's obsUploadFile is called on that background thread, not on
     * the main thread.
     */
    fun obsUploadFile(fileType: Int, name: String, file: File){
        Thread {
            val url = OkHttpNet.getInstance().upload("0", file)
            if (url != "") {
                mView?.obsUploadFile(fileType,name,url)
            }
        }.start()
    }

    /**
     * The full URL is baseUrl and url joined with no separator, so one of them must supply the
     * slash. For example, "B" plus "/x" gives "B/x". appId is passed to apiService as its own
     * argument rather than in the path.
     */
    fun saveOrUpdate(cbToken: String, appId: String,params:ContentRequest,baseUrl:String,url:String){
        // Logs the combined URL at debug level so the joined result can be checked.
        LogUtils.d("baseUrl===$baseUrl$url")
        apiService!!.saveOrUpdate(cbToken, appId,"$baseUrl$url",params)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SaveOrUpdateResponse>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: SaveOrUpdateResponse) {
                    showContent()
                    mView?.saveOrUpdateSuccess(data)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * Posts the whole ContentInfo list in one request. A single error therefore reports the batch
     * as failed.
     */
    fun addSaveall(cbToken: String, appId: String,params:List<ContentInfo>,url:String){
        apiService!!.addSaveall(cbToken, "$url/api/system/plate_menu/addSaveall",params)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: SuccessData) {
                    showContent()
                    mView?.addSaveallSuccess(data)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }


    /**
     * Starts the process instance for a content item. Success goes to mView.createProInsSuccess
     * after showContent.
     */
    fun createProIns(cbToken: String, appId: String,params:CreateProIns,url:String){
        apiService!!.createProIns(cbToken,"$url/api/product/cmsContent/createProIns",params)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: SuccessData) {
                    showContent()
                    mView?.createProInsSuccess(data)
                }

                // This is the only request that calls dismissLoad, and it does so in finished, so
                // the loading indicator closes on success and on error alike.
                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * The id goes both into the query string of the URL and into the posted body.
     */
    fun selfApprove(url: String,
                    cbToken: String,
                    id: String,
                    onResult: (SuccessData) -> Unit = {}
    ) {
        class Param(val id: String)

        val body = Param(id = id)
        // The id is interpolated into the query string as is, with no encoding step.
        apiService!!.selfApprove(cbToken,body,"$url/api/product/cmsContent/selfApprove?id=$id")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: SuccessData) {
                    showContent()
                    onResult(data)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * On success this only restores the content state; neither the view nor the caller receives
     * the returned data.
     */
    fun updateZt(cbToken: String,params:UpdateZt,url: String){
        apiService!!.updateZt(cbToken, "$url/api/system/plate_channel/updateZt",params)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                // Errors from the status update reach the view through showError, as the save
                // methods do.
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: SuccessData) {
                    showContent()
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * Follows the same upload path as obsUploadFile. The tag is handed to obsUploadFileForBX so
     * the view can route these results separately, again on the background thread.
     */
    fun obsUploadFileForBX(tag: Int, name: String, file: File){
        Thread {
            val url = OkHttpNet.getInstance().upload("0", file)
            if (url != "") {
                mView?.obsUploadFileForBX(tag,name,url)
            }
        }.start()
    }

    /**
     * The url parameter is shadowed by the full endpoint at the next step, and cbToken is sent
     * both as a header and as the token argument.
     */
    fun deleteRedis(url: String,
                    cbToken: String,
                    appId: String,id:String,
                     onResult: (SuccessData) -> Unit= {}
    ){
        val url = "$url/api/product/cmsContentArticle/deleteRedis"

        // For id "42", the posted map holds appId and id "800042".
        val params = ArrayMap<String, Any>()
        params["appId"] = appId
        // the id is sent with an "8000" prefix
        params["id"]="8000$id"

        // the second and third parameters are the fixed authentication type and platform
        apiService!!.deleteRedis(cbToken, "web-auth", "app", token = cbToken, url = url, body = params)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: SuccessData) {
                    showContent()
                    onResult(data)
                }

                // Completion is ignored here, just as in the other save methods.
                override fun finished(isFinished: Boolean) {
                }
            })
    }
    /**
     * id is nullable. A null id is put into the map as a null value rather than left out.
     */
    fun getArticleDetailForEdit(url: String, id: String?, token: String, appId: String,
                                onResult: (ArticleResponse) -> Unit = {}
    ) {
        val url = "$url/api/product/cmsContentArticle/getArticleDetail"

        // The token is sent as a header and again inside the parameter map, alongside id and
        // appId.
        val params = ArrayMap<String, String?>()
        params["token"]=token
        params["id"] = id
        params["appId"] = appId
        // The cast changes only the static type. Generics are erased at runtime, so the same map,
        // including any null id, is passed on.
        apiService!!.getArticleDetailForEdit(token,url,params as ArrayMap<String, Any>)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleResponse>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: ArticleResponse) {
                    showContent()
                    onResult(data)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
    /**
     * id is handed to apiService as its own argument and is not placed in the URL. The detail
     * comes back only through onResult.
     */
    fun getVideoDetailForEdit(
        url: String,
        id: String,
        token: String,
        appId: String,
        onResult: (VideoResponse) -> Unit = {}
    ) {
        apiService!!.getVideoDetailForEdit(token,"$url/api/product/cmsContentVideo/getVideoDetail",id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<VideoResponse>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: VideoResponse) {
                    showContent()
                    onResult(data)
                }

                // Nothing is done on completion, so no dismissLoad is sent for edit-detail loads.
                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * Unlike the video detail, the photo id is placed in the path. For example, id "9" requests
     * "B/api/product/cmsContentPhoto/tailPhoto/9".
     */
    fun getTailPhotoForEdit(
        url: String,
        id: String,
        token: String,
        appId: String,
        onResult: (RxPhotoResponse) -> Unit = {}
    ) {
        apiService!!.getTailPhotoForEdit(token,"$url/api/product/cmsContentPhoto/tailPhoto/$id")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<RxPhotoResponse>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: RxPhotoResponse) {
                    showContent()
                    onResult(data)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * Sends id as its own argument to the cmsContent getList path and hands the SectionResp to
     * onResult after showContent.
     */
    fun getList(
        url: String,
        id: String,
        token: String,
        appId: String,
        onResult: (SectionResp) -> Unit = {}
    ) {
        apiService!!.getList(token,"$url/api/product/cmsContent/getList",id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SectionResp>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: SectionResp) {
                    showContent()
                    onResult(data)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * Has the same shape as getList against the getListType path, but yields a TopicResp. Errors
     * go through showError and completion is ignored.
     */
    fun getListType(
        url: String,
        id: String,
        token: String,
        appId: String,
        onResult: (TopicResp) -> Unit = {}
    ) {
        apiService!!.getListType(token,"$url/api/product/cmsContent/getListType",id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<TopicResp>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: TopicResp) {
                    showContent()
                    onResult(data)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }
}
