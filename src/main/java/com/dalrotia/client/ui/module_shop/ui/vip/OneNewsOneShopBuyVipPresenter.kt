/*
 * Wraps four shop API requests for buying a VIP package: the package list, a confirm order, an
 * order and a coin payment. Every request passes its subscription to addDisposable, goes through
 * RxScheduler.sync() and reports to an ApiCallBack that follows one pattern. finished dismisses
 * the view's loading state, onError shows the error plus a fixed network toast, and onSuccess
 * shows content and then hands the result to the caller's lambda. Callers chain the steps
 * themselves by passing an order id into generateOrder and useCoinsPay.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.PackageInfo
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import java.util.ArrayList

class OneNewsOneShopBuyVipPresenter : BasePresenter<OneNewsOneShopBuyVipView>() {

    /**
     * 获取套餐列表
     */
    fun getShopPackageList(shopId : String, data: ((ArrayList<PackageInfo>) -> Unit) = {}) {
        // doOnSubscribe registers the subscription with addDisposable before any response arrives;
        // the data lambda defaults to a no-op, so callers may omit it.
        apiService.getShopPackageList(shopId)
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<PackageInfo>>() {

                // The isFinished flag is ignored here; the safe call skips dismissLoad when mView
                // is null.
                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }

                // On failure only the error and toast are shown; the caller's lambda is never
                // invoked.
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                // showContent is called before the caller's lambda receives the list.
                override fun onSuccess(result: ArrayList<PackageInfo>) {
                    showContent()
                    data(result)
                }
            })
    }

    /**
     * 生成确认订单
     */
    fun generateConfirmOrder(shopId: String?, receiveWay: String?, cartList: ArrayList<AddCartEntity>, data: ((CartOrderEntityStateEntity) -> Unit) = {}) {
        // Only receiveWay exactly "7" uses generateConfirmCouponOrder; any other value, null
        // included, goes to generateConfirmOrder, e.g. "3" takes the else branch.
        if(receiveWay=="7"){
            // Values are nullable, so a null shopId or receiveWay is stored as a null entry, which
            // ArrayMap accepts.
            val map: MutableMap<String, Any?> = ArrayMap()
            map["shopId"] = shopId
            map["receiveWay"] = receiveWay
            map["productList"] = cartList
            // The cast succeeds because the object is an ArrayMap; generics are erased, so null
            // values still pass through.
            apiService.generateConfirmCouponOrder(map as ArrayMap<String, Any>)
                .doOnSubscribe { d -> addDisposable(d) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {

                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(result: CartOrderEntityStateEntity) {
                        showContent()
                        data(result)
                    }
                })
        }else{
            // Same three keys as the coupon branch; only the endpoint differs.
            val map: MutableMap<String, Any?> = ArrayMap()
            map["shopId"] = shopId
            map["receiveWay"] = receiveWay
            map["productList"] = cartList
            apiService.generateConfirmOrder(map as ArrayMap<String, Any>)
                .doOnSubscribe { d -> addDisposable(d) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {

                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(result: CartOrderEntityStateEntity) {
                        showContent()
                        data(result)
                    }
                })
        }
    }

    /**
     * 生成订单
     */
    fun generateOrder(orderId: Int?,
                      shopId: String?,
                      receiveWay: String?,
                      data : ((OrderResponseEntity) -> Unit) = {}) {
        // The body carries id, shopId and receiveWay; a null orderId is sent as a null "id" entry.
        val map: MutableMap<String, Any?> = ArrayMap()
        map["id"] = orderId
        map["shopId"] = shopId
        map["receiveWay"] = receiveWay
        // The callback handling matches the confirm order requests, with an OrderResponseEntity
        // result.
        apiService.generateOrder(map as ArrayMap<String, Any>)
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OrderResponseEntity>() {

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }

                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: OrderResponseEntity) {
                    showContent()
                    data(result)
                }
            })
    }

    /**
     * 使用coins支付
     */
    fun useCoinsPay(orderId: Int, pwd: String, data : ((AddCartStateEntity) ->Unit) = {}) {
        // orderId and pwd go straight to the API without a map.
        apiService.useCoinsPay(orderId, pwd)
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }

                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                // The AddCartStateEntity result is forwarded unchanged after showContent.
                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }
            })
    }
}
