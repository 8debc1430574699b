/*
 * Presenter for a news detail screen that sends like, collect, detail, related-content,
 * visit-record and addAppUserIntegral requests and hands results to caller-supplied lambdas. Like
 * and collect go through OkHttpNet callbacks and parse the raw response themselves, ending the
 * session on a 401 code. The other requests are Rx streams from getApiService() that pass their
 * subscription to addDisposable. On success they call showContent, and on failure they call
 * showError instead of the lambda.
 */
package com.dalrotia.client.ui.modules_news

import android.util.ArrayMap

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ArticleAndAdDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.brineno.guanhuaiclient.entity.TaskResultEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.util.LoginUtils

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import java.text.SimpleDateFormat

class CommonNewsDetailsPresenter : BasePresenter<CommonNewsDetailsView>() {

    /**
     * Sends a like toggle for the content and reports the resulting state through likeSuccess.
     * Network errors reach the empty onError, so likeSuccess is never called in that case.
     */
    fun like(contId: String?, objTypeId: String?, likeSuccess: (Boolean) -> Unit) {
        OkHttpNet.getInstance().like(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(msg: String) {
                // A JSON code of 401 ends the session: the optional msg is toasted, a LogoutEvent
                // is posted, the login route opens and stored user info is cleared. The method
                // then returns without calling likeSuccess.
                try {
                    var jsonObject = JSONObject(msg)
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 401) {
                        if (jsonObject.has("msg")) {
                            val msg = jsonObject.getString("msg")
                            toastMsg(msg)
                        }
                        EventBus.getDefault().post(LogoutEvent())
                        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()

                        LoginUtils.clearUserInfo()
                        return
                    }
                } catch (e: Exception) {

                }
                // Parse failures are swallowed, so non-JSON text also lands here. A response
                // containing this fixed cancel-like success text reports false, and any other text
                // reports true.
                if (msg.contains("取消点赞成功")) {
                    likeSuccess(false)
                } else {
                    likeSuccess(true)
                }


            }

            override fun onError(ex: Exception) {

            }
        })
    }

    fun isLike(contId: String?, objTypeId: String?, likeSuccess: (Boolean) -> Unit) {
        OkHttpNet.getInstance()
            .isLike(contId, objTypeId, IsLikeCallback(likeSuccess))
    }

    /**
     * Uses the same 401 handling as like, but the raw response string goes to success unparsed, so
     * the caller decides what it means. Nothing is reported on a network error.
     */
    fun collect(contId: String?, objTypeId: String?, success: (String) -> Unit) {
        OkHttpNet.getInstance()
            .articleCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
                override fun onSuccess(msg: String) {
                    try {
                        var jsonObject = JSONObject(msg)
                        if (jsonObject.has("code") && jsonObject.getInt("code") == 401) {
                            if (jsonObject.has("msg")) {
                                val msg = jsonObject.getString("msg")
                                toastMsg(msg)
                            }
                            EventBus.getDefault().post(LogoutEvent())
                            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                                .navigation()

                            LoginUtils.clearUserInfo()
                            return
                        }
                    } catch (e: Exception) {

                    }
                    success(msg)
                }

                override fun onError(ex: Exception) {

                }
            })
    }

    fun isCollect(contId: String?, objTypeId: String?, success: (Boolean) -> Unit) {
        OkHttpNet.getInstance()
            .articleIsCollect(contId, objTypeId, IsCollectCallback(success))
    }

    /**
     * 获取文章或者广告详情
     */
    fun loadNewsDetail(id: String?, dataObjId: String?,
                       data: (ArticleAndAdDetailEntity) -> Unit = LoadNewsDetailCallback) {
        // contId and id both carry the same value. The cast on the call below is unchecked, so
        // null id or dataObjId entries stay in the map as sent.
        val map = ArrayMap<String, Any?>()
        map["contId"] = id
        map["id"] = id
        map["dataObjId"] = dataObjId
        getApiService().getArticleAndAdDetail(map as ArrayMap<String, Any>)
            .doOnSubscribe {
                // The subscription is handed to addDisposable as soon as it starts, before any
                // result arrives.
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleAndAdDetailEntity>() {
                override fun onSuccess(entity: ArticleAndAdDetailEntity) {
                    // showContent is called on every successful load, before the caller's callback
                    // runs.
                    showContent()
                    data(entity)
                }

                // On failure only showError runs, and data is never called.
                override fun onError(ex: ApiException?) {
                    showError(ex)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * Records a visit from enterTime (epoch milliseconds) to now. Both ends are formatted as
     * yyyy-MM-dd HH:mm:ss in the device's default time zone, while stayTime is sent as raw
     * milliseconds.
     */
    fun addInterviewRecord(contId: Int, dataObjId: Int, enterTime: Long, source: Int) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val enterTimeDate = simpleDateFormat.format(enterTime)
        val leaveTimeLong = System.currentTimeMillis()
        val leaveTimeDate = simpleDateFormat.format(leaveTimeLong)
        val stayTimeLong = leaveTimeLong - enterTime
        // Visits shorter than one second send no request. Entering at 10:00:00.000 and leaving at
        // 10:00:00.800 gives 800 and sends nothing, while leaving at 10:00:03.500 sends stayTime
        // 3500.
        if (stayTimeLong >= 1000) {
            val map = ArrayMap<String, Any?>()
            map["enterTime"] = enterTimeDate
            map["leaveTime"] = leaveTimeDate
            map["stayTime"] = stayTimeLong
            map["source"] = source
            map["dataObjId"] = dataObjId
            // The content id goes out under the key dataId, not contId.
            map["dataId"] = contId
            getApiService()
                .addInterviewRecord(map as ArrayMap<String, Any>)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    // The server's reply is ignored, and only failures are surfaced, through
                    // showError.
                    override fun onSuccess(entity: String) {

                    }

                    override fun onError(ex: ApiException?) {
                        showError(ex)
                    }

                    override fun finished(isFinished: Boolean) {
                    }
                })
        }
    }

    /**
     * Fetches items related to contId. With the default GetRelatedContentListCallback, the list is
     * discarded and only showContent takes effect.
     */
    fun getRelatedContentList(contId: String, data: (ArrayList<BaseWidgetData>) -> Unit = GetRelatedContentListCallback) {
        getApiService().getRelatedContentList(contId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(entity: ArrayList<BaseWidgetData>) {
                    showContent()
                    data(entity)
                }

                override fun onError(ex: ApiException?) {
                    showError(ex)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * Posts dataId and type to addAppUserIntegral and hands the returned TaskResultEntity to data.
     * Nulls pass through the unchecked cast the same way as in loadNewsDetail.
     */
    fun addAppUserIntegral(dataId: String?, type: String?, data: (TaskResultEntity) -> Unit = AddAppUserIntegralCallback) {
        val map = ArrayMap<String, Any?>()
        map["dataId"] = dataId
        map["type"] = type
        getApiService().addAppUserIntegral(map as ArrayMap<String, Any>)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<TaskResultEntity>() {
                override fun onSuccess(entity: TaskResultEntity) {
                    // Like the detail load, this success also calls showContent, so this request
                    // changes the view state as well.
                    showContent()
                    data(entity)
                }

                override fun onError(ex: ApiException?) {
                    showError(ex)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
