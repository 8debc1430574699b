/*
 * Wraps the network calls for a content review and detail screen. Like and collect state go
 * through OkHttpNet callbacks. Audit detail, audit conclusion, related content, transfer, live
 * detail and order requests go through getApiService() Rx chains. Each Rx method builds its
 * parameters, often in an ArrayMap, registers the subscription with addDisposable, composes
 * RxScheduler.sync() and subscribes with an ApiCallBack whose onError calls showError and whose
 * onSuccess calls showContent before handing the entity to the caller's lambda. loadNewsDetail and
 * createProIns each have a second overload that takes a token, an appId and a baseUrl, and appends
 * a fixed path to the baseUrl. The methods declare no fields of their own, so none of them depends
 * on another having run first.
 */
package com.dalrotia.client.ui.modules_news

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.ArticleAndAdDetailEntity
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.LiveDetailEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.QueryTransferResultEntity
import com.brineno.guanhuaiclient.entity.TransferResultEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import org.json.JSONObject

/**
 * Presenter for the review and detail screen. OkHttpNet calls report back only through the given
 * lambdas; getApiService() calls also drive the view through showContent, showError and
 * dismissLoad.
 */
class CommonNewsReviewPresenter : BasePresenter<CommonNewsReviewView>() {

    /**
     * 点赞
     */
    fun like(contId: String?, objTypeId: String?, likeSuccess: (Boolean) -> Unit) {
        OkHttpNet.getInstance().like(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            // On a failed request likeSuccess is called with false, the same as an unliked result.
            override fun onError(e: Exception) {
                likeSuccess.invoke(false)
            }

            override fun onSuccess(response: String) {
                val jsonObject = JSONObject(response)
                // Success depends only on whether the response JSON has a likeTimes key, and its
                // value is never read. For example, {"likeTimes":5} gives true, while an object
                // without that key gives false.
                if (jsonObject.has("likeTimes")) {
                    likeSuccess.invoke(true)
                } else {
                    likeSuccess.invoke(false)
                }
            }
        })
    }

    /**
     * 是否点赞
     */
    fun isLike(contId: String?, objTypeId: String?, likeSuccess: (Boolean) -> Unit) {
        OkHttpNet.getInstance().isLike(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onError(e: Exception) {

            }

            override fun onSuccess(response: String) {
                // The raw body is compared with the exact string true. A body with surrounding
                // whitespace or quotes, such as "true" with its quotation marks, therefore yields
                // false.
                if (response == "true") {
                    likeSuccess.invoke(true)
                } else {
                    likeSuccess.invoke(false)
                }
            }
        })
    }

    /**
     * 收藏
     */
    fun collect(contId: String?, objTypeId: String?, success: (String) -> Unit) {
        OkHttpNet.getInstance()
                .articleCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
                    override fun onError(e: Exception) {

                    }

                    override fun onSuccess(response: String) {
                        val jsonObject = JSONObject(response)
                        // success is called only when the response JSON has a msg key, and it
                        // receives that message unchanged. Without the key the caller is never
                        // called back.
                        if (jsonObject.has("msg")) {
                            val msg = jsonObject.getString("msg")
                            success.invoke(msg)
                        }
                    }

                })
    }

    /**
     * 是否收藏
     */
    fun isCollect(contId: String?, objTypeId: String?, success: (Boolean) -> Unit) {
        OkHttpNet.getInstance()
                .articleIsCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
                    override fun onError(e: Exception) {

                    }

                    override fun onSuccess(response: String) {
                        // This uses the same exact-string check as isLike: only the body true maps
                        // to true, and every other body maps to false.
                        if (response == "true") {
                            success.invoke(true)
                        } else {
                            success.invoke(false)
                        }
                    }

                })
    }

    /**
     * 审核内容详情
     */
    fun loadNewsDetail(id: String?, dataObjId: String?, data: (ArticleDetailEntity) -> Unit = {}) {
        // The Disposable is handed to addDisposable as soon as the subscription starts, before any
        // response arrives, so the presenter holds it while the request is in flight.
        getApiService().getAuditContent(id, dataObjId)
                .doOnSubscribe { addDisposable(it) }.compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: ArticleDetailEntity) {
                        // Only onSuccess passes the entity to data. On error, data is not called
                        // and the view gets showError instead.
                        showContent()
                        data.invoke(entity)
                    }

                    override fun finished(isFinished: Boolean) {
                        // dismissLoad is called from finished rather than from onError or
                        // onSuccess. The safe call skips it when no view is set.
                        mView?.dismissLoad()
                    }
                })
    }

    /**
     * 提交审核结论
     */
    fun createProIns(id: String?, dataObjId: String?, isApprove: String, officialId: String, content: String, proInsId: String?, reviewSuccess: (Boolean, String) -> Unit) {
        // isApprove, officialId and content are sent exactly as given. id, dataObjId and proInsId
        // may be null, in which case they are stored as null entries in the map.
        getApiService().createProIns(ArrayMap<String, Any?>().apply {
            put("id", id)
            put("dataObjId", dataObjId)
            put("isApprove", isApprove)
            put("proInsId", proInsId)
            put("officialId", officialId)
            put("content", content)
        } as ArrayMap<String, Any>).doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(result: String) {
                        showContent()
                        val jsonObject = JSONObject(result)
                        // reviewSuccess gets true with an empty message only when msg equals the
                        // exact success text on the next line. Any other msg is passed back with
                        // false so the caller can show it. If the JSON has no msg key,
                        // reviewSuccess is not called at all.
                        if (jsonObject.has("msg")) {
                            val msg = jsonObject.getString("msg")
                            if (msg == "审核成功") {
                                reviewSuccess.invoke(true, "")
                            } else {
                                reviewSuccess.invoke(false, msg)
                            }
                        }
                    }

                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }
                })
    }

    /**
     * 审核内容详情
     */
    fun loadNewsDetail(cbToken: String, baseUrl: String, id: String?, dataObjId: String?, appId: String, data: (ArticleDetailEntity) -> Unit = {}) {
        // The URL is built by plain concatenation, so a baseUrl of host gives
        // host/api/app/appAudit/getAuditContent, and a baseUrl ending in a slash would produce a
        // double slash. cbToken and appId are passed to the service call alongside the ids.
        getApiService().getAuditContent(cbToken, baseUrl + "/api/app/appAudit/getAuditContent", id, dataObjId, appId)
                .doOnSubscribe { addDisposable(it) }.compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: ArticleDetailEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }
                })
    }

    /**
     * 提交审核结论
     */
    fun createProIns(cbToken: String, appId: String, baseUrl: String, id: String?, dataObjId: String?, isApprove: String, officialId: String, content: String, proInsId: String?, reviewSuccess: (Boolean, String) -> Unit) {
        // The path is built the same way as in the other overload, here with
        // /api/product/cmsContent/createProIns appended. appId and cbToken go to the service call
        // as arguments and also into the body under the keys appId and token.
        getApiService().createProIns(cbToken, appId, baseUrl + "/api/product/cmsContent/createProIns", ArrayMap<String, Any?>().apply {
            put("id", id)
            put("dataObjId", dataObjId)
            put("isApprove", isApprove)
            put("proInsId", proInsId)
            put("officialId", officialId)
            put("content", content)
            put("appId", appId)
            put("token", cbToken)
        } as ArrayMap<String, Any>).doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(result: String) {
                        showContent()
                        val jsonObject = JSONObject(result)
                        if (jsonObject.has("msg")) {
                            val msg = jsonObject.getString("msg")
                            // The msg rule is the same as in the first createProIns: an exact
                            // match gives (true, ""), other text gives (false, msg), and a missing
                            // msg gives no callback.
                            if (msg == "审核成功") {
                                reviewSuccess.invoke(true, "")
                            } else {
                                reviewSuccess.invoke(false, msg)
                            }
                        }
                    }

                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }
                })
    }

    /**
     * 相关内容查询
     */
    fun getRelatedContentList(contId: String, data: (ArrayList<BaseWidgetData>) -> Unit = {}) {
        // contId is non-null here, unlike the nullable ids taken by most other methods. The list
        // reaches data only on success.
        getApiService().getRelatedContentList(contId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(list: ArrayList<BaseWidgetData>) {
                        showContent()
                        data.invoke(list)
                    }

                    // Empty, unlike loadNewsDetail and createProIns, so this request never calls
                    // dismissLoad; the caller is responsible for the loading indicator here.
                    override fun finished(isFinished: Boolean) {

                    }
                })
    }

    /**
     * 发起转账
     */
    fun transfer(typeId: Int, type: Int, data: (TransferResultEntity) -> Unit = {}) {
        // typeId and type go into the body as Int values. The resulting entity is handed to data
        // only on success.
        getApiService().transfer(ArrayMap<String, Any>().apply {
            put("typeId", typeId)
            put("type", type)
        }).doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<TransferResultEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: TransferResultEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    // This does not call dismissLoad. On error the only feedback is showError,
                    // and data is not called.
                    override fun finished(isFinished: Boolean) {

                    }
                })
    }

    /**
     * 查询转账结果
     */
    fun queryTransferResult(outBillNo: String, data: (QueryTransferResultEntity) -> Unit = {}) {
        // Only outBillNo is sent in the body.
        getApiService().queryTransferResult(ArrayMap<String, Any>().apply {
            put("outBillNo", outBillNo)
        }).doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<QueryTransferResultEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: QueryTransferResultEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    // finished is empty here, so this request, like transfer and
                    // getRelatedContentList, leaves the loading indicator to the caller.
                    override fun finished(isFinished: Boolean) {

                    }
                })
    }

    /**
     * 内容详情
     */
    fun getNewsDetail(id: String?, dataObjId: String?, data: (ArticleAndAdDetailEntity) -> Unit = {}) {
        // The same id value is sent under both contId and id. If id is null, both entries are
        // null.
        getApiService().getArticleAndAdDetail(ArrayMap<String, Any?>().apply {
            put("contId", id)
            put("id", id)
            put("dataObjId", dataObjId)
        } as ArrayMap<String, Any>).doOnSubscribe { addDisposable(it) }.compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArticleAndAdDetailEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: ArticleAndAdDetailEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    // finished is empty, so getNewsDetail never calls dismissLoad.
                    override fun finished(isFinished: Boolean) {
                    }
                })
    }

    /**
     * 直播详细信息
     */
    fun getLiveDetail(liveId: String?, data: (LiveDetailEntity) -> Unit = {}) {
        // A null liveId is replaced by an empty string, so the request is still sent rather than
        // skipped.
        getApiService().getLiveDetail(liveId ?: "")
                .doOnSubscribe { addDisposable(it) }.compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<LiveDetailEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: LiveDetailEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    // finished is empty, so getLiveDetail leaves the loading indicator to the
                    // caller.
                    override fun finished(isFinished: Boolean) {
                    }
                })
    }

    /**
     * 生成订单
     */
    fun generateOrder(orderId: Int?, shopId: String?, receiveWay: String?, data: (OrderResponseEntity) -> Unit = {}) {
        // orderId is stored under the key id. A null orderId, shopId or receiveWay is stored as a
        // null entry.
        getApiService().generateOrder(ArrayMap<String, Any?>().apply {
            put("id", orderId)
            put("shopId", shopId)
            put("receiveWay", receiveWay)
        } as ArrayMap<String, Any>)
                .doOnSubscribe { addDisposable(it) }.compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<OrderResponseEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                        // Errors produce two signals: showError with the exception, and a toast
                        // whose fixed message does not depend on e.
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(entity: OrderResponseEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    override fun finished(isFinished: Boolean) {
                        // Unlike the transfer, related-content, news-detail and live-detail
                        // requests, both order methods call dismissLoad in finished.
                        mView?.dismissLoad()
                    }
                })
    }

    /**
     * 生成确认订单
     */
    fun generateConfirmOrder(shopId: String?, receiveWay: String?, cartList: ArrayList<AddCartEntity>, data: (CartOrderEntityStateEntity) -> Unit = {}) {
        getApiService().generateConfirmOrder(ArrayMap<String, Any?>().apply {
            put("shopId", shopId)
            put("receiveWay", receiveWay)
            put("productList", cartList)
            // qrcodeType is always sent as the string "2", whatever the cart contents, and
            // productList carries the cartList object itself.
            put("qrcodeType", "2")
        } as ArrayMap<String, Any>)
                .doOnSubscribe { addDisposable(it) }.compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                        // Errors produce the same two signals as in generateOrder: showError plus
                        // the fixed toast.
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(entity: CartOrderEntityStateEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }
                })
    }

}
