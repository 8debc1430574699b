/*
 * Backs the audio article detail screen. Likes and favourites go through OkHttpNet with raw-JSON
 * string callbacks. Detail, browsing-record and points calls go through apiService with
 * ApiCallBack, and each registers its subscription via addDisposable. like and collect share one
 * rule: a body with code 401 shows its msg, posts LogoutEvent, opens the code-login route and
 * clears user info instead of calling back. OkHttpNet transport errors call nothing back.
 */
package com.dalrotia.client.ui.module_audio

import android.util.ArrayMap
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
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

class OneNewsAudioDetailsPresenter:BasePresenter<OneNewsAudioDetailsView>() {





    /**
     * Reports the new like state to likeSuccess. The state is taken from the response text, not
     * from a JSON field.
     */
    fun like(contId: String?, objTypeId: String?,likeSuccess:(Boolean)->Unit) {
        OkHttpNet.getInstance().like(contId,objTypeId, object : OkHttpNet.OkhttpCallback{
            override fun onSuccess(msg: String) {
                // Only a parseable body with code 401 stops here. Malformed JSON is swallowed, and
                // the message is still judged below.
                try {
                    val json = JSONObject(msg)
                    if (json.has("code")){
                        if (json.getInt("code") == 401){
                            if (json.has("msg")){
                                toastMsg(json.getString("msg"))
                            }
                            EventBus.getDefault().post(LogoutEvent())
                            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                            LoginUtils.clearUserInfo()
                            return
                        }
                    }
                }catch (e:Exception){}

                // A body containing this cancel-like confirmation reports false, meaning now
                // unliked. Any other body reports true.
                if (msg.contains("取消点赞成功")){
                    likeSuccess(false)
                }else{
                    likeSuccess(true)
                }
            }

            override fun onError(ex: Exception) {

            }

        })
    }

    fun isLike(contId: String?, objTypeId: String?,likeSuccess:(Boolean)->Unit) {
        OkHttpNet.getInstance().isLike(contId,objTypeId, object : OkHttpNet.OkhttpCallback{
            override fun onSuccess(msg: String) {
                try {
                    // optBoolean yields false when data is missing or not a boolean. A non-JSON
                    // body throws, and the callback is skipped.
                    likeSuccess(JSONObject(msg).optBoolean("data"))
                }catch (e:Exception){}
            }

            override fun onError(ex: Exception) {

            }

        })
    }

    /**
     * Same 401 handling as like. For any other body, the raw response string goes to success for
     * the caller to interpret.
     */
    fun collect(contId: String?, objTypeId: String?,success:(String)->Unit) {
        OkHttpNet.getInstance().articleCollect(contId,objTypeId, object : OkHttpNet.OkhttpCallback{
            override fun onSuccess(msg: String) {
                try {
                    val json = JSONObject(msg)
                    if (json.has("code")){
                        if (json.getInt("code") == 401){
                            if (json.has("msg")){
                                toastMsg(json.getString("msg"))
                            }
                            EventBus.getDefault().post(LogoutEvent())
                            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                            LoginUtils.clearUserInfo()
                            return
                        }
                    }
                }catch (e:Exception){}

                success(msg)
            }

            override fun onError(ex: Exception) {

            }

        })
    }

    fun isCollect(contId:String?, objTypeId:String?, success:(Boolean)->Unit) {
        OkHttpNet.getInstance().articleIsCollect(contId,objTypeId, object : OkHttpNet.OkhttpCallback{
            override fun onSuccess(msg: String) {
                try {
                    // As with isLike, a missing data flag reads as false, and an unparseable body
                    // skips the callback.
                    success(JSONObject(msg).optBoolean("data"))
                }catch (e:Exception){}
            }

            override fun onError(ex: Exception) {

            }

        })
    }

    fun loadNewsDetail(id: String?,dataObjId: String?,data:(ArticleDetailEntity)-> Unit = {}) {
        val map = ArrayMap<String, Any>()
        // The same id is sent under both contId and id.
        map["contId"] = id
        map["id"] = id
        map["dataObjId"] = dataObjId

        apiService.getArticleDetail(map)
                .doOnSubscribe { d -> addDisposable(d) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArticleDetailEntity>() {

                    override fun onSuccess(result: ArticleDetailEntity) {
                        // showContent runs before the caller's lambda. On failure, showError is
                        // called and the lambda is not.
                        showContent()
                        data(result)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isFinished: Boolean) {

                    }
                })
    }


    //添加一条浏览记录
    fun addInterviewRecord(contId: Int,dataObjId: Int,
                           enterTime: Long,source: Int,){
        // The pattern formats both timestamps in the device's default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        val enterTimeString = sdf.format(enterTime)
        val nowTime = System.currentTimeMillis()
        val leaveTime = sdf.format(nowTime)
        val map = ArrayMap<String, Any>()
        // stayTime is in milliseconds since enterTime, and visits under one second are not
        // recorded. For example, an enterTime of 10:00:00.000 and a now of 10:00:02.500 give 2500,
        // which is sent; 800 ms sends nothing.
        val stayTime = nowTime-enterTime
        if (stayTime >= 1000){
            map["enterTime"] = enterTimeString
            map["leaveTime"] = leaveTime
            map["stayTime"] = stayTime
            map["source"] = source
            map["dataObjId"] = dataObjId
            // contId is sent here as dataId.
            map["dataId"] = contId

            apiService.addInterviewRecord(map)
                    .doOnSubscribe { d -> addDisposable(d) }
                    .compose(RxScheduler.sync())
                    .subscribe(object : ApiCallBack<String>() {

                        // The success body is ignored; only failures reach the view, through
                        // showError.
                        override fun onSuccess(result: String) {

                        }

                        override fun onError(e: ApiException) {
                            showError(e)
                        }

                        override fun finished(isFinished: Boolean) {

                        }
                    })
        }
    }



    /**
     * Requests points for dataId and type. The result reaches the data lambda after showContent.
     */
    fun addAppUserIntegral(dataId:String?,type:String?,data:(TaskResultEntity)-> Unit = {}) {
        val map = ArrayMap<String, Any>()
        map["dataId"] = dataId
        map["type"] = type
        apiService.addAppUserIntegral(map)
                .doOnSubscribe { d -> addDisposable(d) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<TaskResultEntity>() {

                    override fun onSuccess(result: TaskResultEntity) {
                        showContent()
                        data(result)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isFinished: Boolean) {

                    }
                })
    }

}
