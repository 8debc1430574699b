/*
 * Sends the list and exchange requests for the detail screen, each with the stored login token and
 * the fixed "337" value. List data goes to onConvertListLoaded. Exchange results go to
 * onExchangeSuccess or onExchangeFailed.
 */
package com.dalrotia.client.ui.module_shop.beanExchange

import com.brineno.guanhuaiclient.entity.CdiConvertSuccessData
import com.brineno.guanhuaiclient.entity.ConvertToCdiReq
import com.brineno.guanhuaiclient.entity.ConvertToCdiRes
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

class BeanExchangeDetailPresenter : BasePresenter<BeanExchangeDetailView>() {

    // 兑换接口
    fun convertToCdi(virtualCoinId: Int, amount: String) {
        // getToken()!! throws when no token is stored, before any request is made.
        val token = LoginUtils.getToken()!!
        val model = ConvertToCdiReq("337", token, virtualCoinId.toString(), amount)

        apiService.convertToCdi(model)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ConvertToCdiRes>() {
                // A null server message falls back to "兑换成功".
                override fun onSuccess(data: ConvertToCdiRes) {
                    showContent()
                    // 成功后，通知View刷新数据
                    mView?.onExchangeSuccess(data.message ?: "兑换成功")
                }
                // Only reports through the view's failure callback. Unlike the list request, it
                // does not call showError, so the page state stays as it is.
                override fun onError(e: ApiException?) {
                    mView?.onExchangeFailed(e?.message ?: "兑换失败")
                }
                override fun finished(isFinished: Boolean) {}
            })
    }

    // 查询可兑换列表 (用来获取最新余额和比例)
    fun getCdiConvertList() {
        val token = LoginUtils.getToken()!!

        apiService.getCdiConvertList("337", token)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CdiConvertSuccessData>() {
                override fun onSuccess(data: CdiConvertSuccessData) {
                    showContent()
                    // data.data may be null; the detail view ignores a null payload.
                    mView?.onConvertListLoaded(data.data)
                }

                override fun onError(e: ApiException?) {
                    showError(e)
                }
                override fun finished(isFinished: Boolean) {}
            })
    }
}
