/*
 * Sends integral exchange requests for the score exchange screen and passes the results to the
 * attached view. Each method builds an ArrayMap request body where it needs one, registers the
 * subscription through addDisposable and applies RxScheduler.sync(). It then handles the reply in
 * an ApiCallBack. Both exchange calls report through exchangeSuccess or exchangeFail, while
 * getExchangeableVirtualCoin hands its data to lambdas the caller supplies. Every view call goes
 * through mView?, so nothing reaches the view while mView is null.
 */
package com.dalrotia.client.ui.module_mine

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.ResultEntity
import com.brineno.guanhuaiclient.entity.UserIntegralAndCoins
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import org.json.JSONObject

class OneNewsScoreExchangePresenter  : BasePresenter<OneNewsScoreExchangeView?>() {
    /**
     * Reports the result only through exchangeSuccess or exchangeFail. Its finished callback is
     * empty, so dismissLoad is never called for this request.
     */
    fun setIntegralBeans(toBeans: Int, score: Int) {
        apiService.setIntegralBeans(
            ArrayMap<String, Any>().apply {
                this["toBeans"] = toBeans
                this["score"] = score
            }
        )
            .doOnSubscribe {
                addDisposable(it) }
            .compose(
                RxScheduler.sync()
            )
            .subscribe(object : ApiCallBack<String>() {
                override fun onError(e: ApiException) {
                    // Unlike exchangeVirtualCoin, an API error here shows a toast before reporting
                    // a failure with empty text.
                    toast(e)
                    mView?.exchangeFail("")

                }

                override fun onSuccess(data: String) {
                    try {
                        val jsonObject = JSONObject(data)
                        // A missing code becomes -1 and a missing msg becomes empty, so a reply
                        // that lacks either field always ends up as a failure.
                        val code = if(jsonObject.has("code")) jsonObject.getInt("code") else -1
                        val msg = if(jsonObject.has("msg")) jsonObject.getString("msg") else ""

                        // Success needs both code 0 and msg containing the fixed substring. For
                        // example, code 0 with an empty msg still goes to exchangeFail("").
                        if (code == 0 && msg.contains("成功")) {
                            mView?.exchangeSuccess()
                        }
                        else {
                            if (msg == "") {
                                mView?.exchangeFail("")
                            }
                            else {
                                mView?.exchangeFail(msg)

                            }
                        }
                    }
                    catch (e: Exception) {
                        // A body that is not JSON, or a code that getInt cannot read as a number,
                        // lands here as a failure with empty text.
                        mView?.exchangeFail("")
                    }

                }

                override fun finished(success: Boolean) {
                }
            })
    }

    fun exchangeVirtualCoin(
        virtualCoinId: Int,
        exchangeAmount: Int,
        exchangeRate: Int,
        costIntegral: Int
    ) {

        apiService.exchangeVirtualCoin(
            ArrayMap<String, Any>().apply {
                this["virtualCoinId"] = virtualCoinId
                this["exchangeAmount"] = exchangeAmount
                this["exchangeRate"] = exchangeRate
                this["costIntegral"] = costIntegral
            }
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(
                RxScheduler.sync()
            )
            .subscribe(object : ApiCallBack<ResultEntity>() {
                override fun onError(e: ApiException) {
                    mView?.exchangeFail("")
                }

                override fun onSuccess(data: ResultEntity) {
                    val code = data.code
                    // A null code counts as failure, and a null message is passed on as an empty
                    // string.
                    if (code == null || code != 0) {
                        mView?.exchangeFail(data.message  ?: "")
                    }
                    else {
                        mView?.exchangeSuccess()
                    }
                }

                override fun finished(success: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * Both lambdas default to no-ops, so callers pass only the ones they need; the view itself
     * only receives dismissLoad.
     */
    fun getExchangeableVirtualCoin(success: (UserIntegralAndCoins) -> Unit = {}, error: () -> Unit = {}) {

        apiService.getExchangeableVirtualCoin()
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(
                RxScheduler.sync()
            )
            .subscribe(object : ApiCallBack<UserIntegralAndCoins>() {
                override fun onError(e: ApiException) {
                    error()
                }

                override fun onSuccess(data: UserIntegralAndCoins) {
                    success(data)
                }

                override fun finished(success: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }
}
