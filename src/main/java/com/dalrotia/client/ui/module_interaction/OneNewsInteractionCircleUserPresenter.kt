/*
 * Requests a user's home page data and follows or unfollows that user, passing results to the
 * attached view. Each call registers its subscription through addDisposable when it subscribes. It
 * then applies RxScheduler.sync() before the callback runs. Follow and unfollow send the same
 * body, differ only in action (1 or 2), and read the reply as a raw string.
 */
package com.dalrotia.client.ui.module_interaction

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.HomePageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import org.json.JSONObject

class OneNewsInteractionCircleUserPresenter : BasePresenter<OneNewsInteractionCircleUserView>() {

     fun getHomePageInfo(userId: String) {
        apiService.getHomePageInfo(userId).doOnSubscribe {
            addDisposable(it)
        }
                .compose(RxScheduler.sync())
                .subscribe(object:ApiCallBack<HomePageEntity>(){
                    override fun onSuccess(data: HomePageEntity) {
                        // mView is nullable, so a reply that arrives with no view attached is
                        // dropped.
                        mView?.getCircleUserMainVo(data)
                    }

                    override fun finished(isFinished: Boolean) {

                    }

                    // Errors are shown to the user when the request fails.
                    override fun onError(e: ApiException) {
                        toast(e)
                    }
                })
    }

    /**
     * 关注
     */
    fun circleAddFollow(followId:String) {
        // appId is put in as a string and action as an integer, and circleUnFollow builds the same
        // map shape.
        val params = HashMap<String, Any>()
        params["appId"] = "337"
        params["followUserId"] = followId
        params["action"] = 1
        apiService.appUserFollow(params).doOnSubscribe {
            addDisposable(it)
        }
                .compose(RxScheduler.sync())
                .subscribe(object: ApiCallBack<String>() {
                    override fun onSuccess(data: String) {
                        // Any reply that contains "success" counts as done. Otherwise the reply is
                        // parsed as JSON and its msg is shown, and JSONObject throws if the reply
                        // is not JSON or has no msg field.
                        if (data.contains("success")){
                            mView?.circleAddFollow()
                        }else{
                            val json = JSONObject(data)
                            ToastUtils.showShort(json.getString("msg"))
                        }
                    }

                    override fun finished(isFinished: Boolean) {

                    }

                    // A failure gives no feedback here, unlike getHomePageInfo, which toasts the
                    // error.
                    override fun onError(e: ApiException) {

                    }

                })
    }

    /**
     * 取消关注
     */
    fun circleUnFollow(followId:String) {
        val params = HashMap<String, Any>()
        params["appId"] = "337"
        params["followUserId"] = followId
        // This is the same request as circleAddFollow except that action is 2.
        params["action"] = 2
        apiService.appUserFollow(params).doOnSubscribe {
            addDisposable(it)
        }
            .compose(RxScheduler.sync())
            .subscribe(object: ApiCallBack<String>() {
                override fun onSuccess(data: String) {
                    // Handles the reply the same way as circleAddFollow but notifies
                    // circleUnFollow on the view.
                    if (data.contains("success")){
                        mView?.circleUnFollow()
                    }else{
                        val json = JSONObject(data)
                        ToastUtils.showShort(json.getString("msg"))
                    }
                }

                override fun finished(isFinished: Boolean) {

                }

                override fun onError(e: ApiException) {

                }

            })
    }
}
