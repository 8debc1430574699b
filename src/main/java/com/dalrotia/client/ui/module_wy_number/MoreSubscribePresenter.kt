/*
 * Handles the network side of the subscribe screen. Every request comes from apiService, registers
 * its Disposable through addDisposable, and is scheduled with RxScheduler.sync. Type lists and
 * account pages go to the view through mView. Follow and unfollow results go back through the
 * caller's onResult lambda instead. All request errors go to showError. mPageNum is the only
 * state, and it tracks the page for type browsing.
 */
package com.dalrotia.client.ui.module_wy_number

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AccountApiResponse
import com.brineno.guanhuaiclient.entity.AccountClassData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import org.json.JSONObject

class MoreSubscribePresenter: BasePresenter<MoreSubscribeView>() {
    /**
     * Page number of the latest getAccountByTypeId request. It starts at 1.
     */
    private var mPageNum: Int = 1

    fun searchSubscribeAccount(key: String) {
        // Search always asks for page 1 and does not change mPageNum.
        apiService.searchSubscribeAccount(key,1)
            .doOnSubscribe { disposable ->
                addDisposable(
                    disposable
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AccountApiResponse>() {
                override fun finished(isFinished: Boolean) {
                }

                override fun onSuccess(data: AccountApiResponse) {
                    mView?.onAccountResult(data)
                }

                override fun onError(error: ApiException) {
                    showError(error)
                }

            })
    }

    fun accountFocusApp(
        accountId: Long,
        userId: String,
        onResult: (isSuccess: Boolean, errorMsg: String) -> Unit
    ) {
        // The account and user ids go in a key-value map body, unlike cancelFocus, which passes
        // them as separate arguments.
        apiService.accountFocusApp(
            ArrayMap<String, Any>().apply {
                put("accountId", accountId)
                put("userId", userId)
            })
            .doOnSubscribe { disposable ->
                addDisposable(
                    disposable
                )
            }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<String>() {
                override fun onError(error: ApiException) {
                    // Errors go to showError, and onResult is not called.
                    showError(error)
                }

                override fun finished(isFinished: Boolean) {
                }

                // Parses the reply as JSON. Input that is not JSON makes JSONObject throw. A reply
                // without "msg" returns without calling onResult, so the caller sees no result.
                override fun onSuccess(response: String) {
                    val json = JSONObject(response)
                    if (!json.has("msg")) return
                    val msg = json.getString("msg")
                    // Either of these two literal messages counts as a successful follow. Any
                    // other message is passed back as the error text.
                    if (msg == "success" || msg == "已关注！")
                        onResult(true, "")
                    else onResult(false, msg)
                }
            })
    }

    fun cancelFocus(
        accountId: Long,
        userId: String,
        onResult: (isSuccess: Boolean, errorMsg: String) -> Unit
    ) {
        apiService.cancelFocus(  accountId,userId)
            .doOnSubscribe { disposable ->
                addDisposable(
                    disposable
                )
            }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<String>() {
                override fun onError(error: ApiException) {
                    showError(error)
                }

                override fun finished(isFinished: Boolean) {
                }

                override fun onSuccess(response: String) {
                    val json = JSONObject(response)
                    if (!json.has("msg")) return
                    val msg = json.getString("msg")
                    // Only the literal "success" counts as a successful unfollow. Any other msg
                    // goes back to the caller as a failure.
                    if (msg == "success")
                        onResult(true, "")
                    else onResult(false, msg)
                }
            })
    }

    fun wanAccountClass() {
        apiService.wanAccountClass()
            .doOnSubscribe { disposable ->
                addDisposable(
                    disposable
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AccountClassData>() {
                override fun finished(isFinished: Boolean) {
                }

                // showContent runs only here, which ends the loading state the activity began in
                // loadData. On error, showError handles it instead.
                override fun onSuccess(data: AccountClassData) {
                    showContent()
                    mView?.wanAccountClass(data)
                }

                override fun onError(error: ApiException) {
                    showError(error)
                }

            })
    }

    fun getAccountByTypeId(classId: Int, isLoadMore: Boolean) {
        // A fresh load resets to page 1, and each load-more moves one page on. For example, false,
        // true, true requests pages 1, 2 and 3. The activity always passes false, so it only ever
        // asks for page 1.
        mPageNum = if (isLoadMore) mPageNum + 1 else 1
        apiService.getDalrotiaAccount(classId, mPageNum)
            .doOnSubscribe { disposable ->
                addDisposable(
                    disposable
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AccountApiResponse>() {
                override fun finished(isFinished: Boolean) {
                }

                override fun onSuccess(data: AccountApiResponse) {
                    mView?.onAccountResult(data)
                }

                override fun onError(error: ApiException) {
                    showError(error)
                }

            })
    }
}
