/*
 * Loads pages of followed-account content and sends follow and unfollow requests for the fragment.
 * Each request adds its subscription through addDisposable and runs through RxScheduler.sync. List
 * results go to the view's getAccountContentFocus, and failures go to showError. The follow calls
 * report back through a callback instead of the view, and they decide success by reading a "msg"
 * field from the JSON reply.
 */
package com.dalrotia.client.ui.module_wy_number

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import io.reactivex.disposables.Disposable

import org.json.JSONObject

class WyNumberFragmentPresenter : BasePresenter<WyNumberView>() {


    /**
     * 获取关注的媒体号内容信息
     */
    fun getAccountContentFocus(pageNum: Int,position:Int) {
        // Which endpoint is used depends on position. Both endpoints return the same item type and
        // report to the same view method, so the fragment treats their pages alike.
        if (position == 0){
            apiService.getAccountContentFocus(pageNum)
                .doOnSubscribe { disposable: Disposable -> this@WyNumberFragmentPresenter.addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                    override fun finished(complete: Boolean) {

                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(ret: ArrayList<BaseWidgetData>) {
                        // showContent runs before the data reaches the view, on every page, not
                        // just the first.
                        showContent()
                        mView?.getAccountContentFocus(ret)
                    }

                })
        }else if (position == 1) {
            apiService.getFocusMediaAccountContentByUser(pageNum)
                .doOnSubscribe { disposable: Disposable -> this@WyNumberFragmentPresenter.addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                    override fun finished(complete: Boolean) {

                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(ret: ArrayList<BaseWidgetData>) {
                        showContent()
                        mView?.getAccountContentFocus(ret)
                    }

                })
        }

    }

    /**
     * 一键关注
     */
    fun accountFocusApp(accountId: Long,userId: String,onResult: (success: Boolean, msg: String) -> Unit) {

        // The follow request sends its ids as a map body. The unfollow request below passes them
        // as separate arguments.
        val map = ArrayMap<String, Any>()
        map["accountId"] = accountId
        map["userId"] = userId
        apiService.accountFocusApp(map)
            .doOnSubscribe { disposable: Disposable -> this@WyNumberFragmentPresenter.addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun finished(complete: Boolean) {

                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(ret: String) {
                    val jsonObject = JSONObject(ret)
                    // If the reply has no "msg" key, onResult is never called and the fragment
                    // leaves the row unchanged.
                    if (jsonObject.has("msg")) {
                        var msg=jsonObject.getString("msg")
                        // Both "success" and "已关注！" ("already followed") count as success and pass
                        // an empty message. Any other msg text gives false and is passed through
                        // unchanged.
                        onResult(msg=="success"||msg=="已关注！", if(msg=="success"||msg=="已关注！"){""}else{msg})
                    }
                }
            })
    }

    /**
     * 取消关注
     */
    fun cancelFocus(accountId: Long,userId: String,onResult: (success: Boolean, msg: String) -> Unit) {

        apiService.cancelFocus(accountId,userId)
            .doOnSubscribe { disposable: Disposable -> this@WyNumberFragmentPresenter.addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun finished(complete: Boolean) {

                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(ret: String) {
                    val jsonObject = JSONObject(ret)
                    if (jsonObject.has("msg")) {
                        var msg=jsonObject.getString("msg")
                        // Here only the exact text "success" counts. Any other msg returns false
                        // and passes that text on to the caller.
                        if(msg=="success") {
                            onResult(true, "")
                        }else{
                            onResult(false, msg)
                        }
                    }
                }
            })
    }
}
