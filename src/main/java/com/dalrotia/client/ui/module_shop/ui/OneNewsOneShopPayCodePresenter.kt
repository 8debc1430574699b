/*
 * Each public method sends one apiService request, passes its subscription to addDisposable as it
 * starts, applies RxScheduler.sync(), and reports the outcome through lambdas the caller supplies.
 * Except in authorize, a success calls showContent before the caller's lambda, and an error goes
 * to showError. authorize instead sends errors to toast and passes its result straight to
 * checkSuccess. Only setPayMethodList and createCode call mView?.dismissLoad from finished. The
 * two pay-method calls send a response with an empty payOrder to error.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.NewCodeEntity
import com.brineno.guanhuaiclient.entity.PayMethodEntity
import com.brineno.guanhuaiclient.entity.PostPayMethodVirtualCoin
import com.brineno.guanhuaiclient.entity.ScanPayResultEntity
import com.brineno.guanhuaiclient.entity.StorePayMethod
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopPayCodePresenter : BasePresenter<OneNewsOneShopPayCodeView>() {


    /**
     * 获取所有商户的付款方式
     */
    fun getPayMethodList(data: (PayMethodEntity) -> Unit = {}, error: () -> Unit = {}) {
        apiService
            .getPayMethodList()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<PayMethodEntity>() {
                override fun onError(ex: ApiException) {
                    showError(ex)
                    error()
                }

                // finished is left empty, so this request never calls dismissLoad, unlike
                // setPayMethodList, which shares the same response type.
                override fun finished(isFinished: Boolean) {
                }

                override fun onSuccess(entity: PayMethodEntity) {
                    // showContent runs before the payOrder check, so the content state is shown
                    // even when error() follows.
                    showContent()
                    // A response that arrives but has an empty payOrder still counts as a failure,
                    // so data only ever receives an entity with a non-empty payOrder.
                    if (entity.payOrder.isEmpty()) {
                        error()
                    } else {
                        data(entity)
                    }
                }
            })
    }


    /**
     * 设置所有商户的付款方式
     */
    fun setPayMethodList(param: PostPayMethodVirtualCoin, data: (PayMethodEntity) -> Unit = {}, error: () -> Unit = {}) {
        apiService
            .setPayMethodList(param)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<PayMethodEntity>() {
                override fun onError(ex: ApiException) {
                    showError(ex)
                    // The caller's error lambda runs after showError, so both the view's error
                    // state and the caller's handling happen for one failure.
                    error()
                }

                override fun finished(isFinished: Boolean) {
                    // The safe call makes this a no-op when mView is null.
                    mView?.dismissLoad()
                }

                override fun onSuccess(entity: PayMethodEntity) {
                    showContent()
                    // This uses the same empty-payOrder rule as getPayMethodList: an empty list
                    // goes to error, not data.
                    if (entity.payOrder.isEmpty())
                        error()
                    else
                        data(entity)
                }
            })
    }

    /**
     * createCode
     * @param  data result
     */
    fun createCode(qrcodeType: Int, data: (NewCodeEntity) -> Unit = {}) {
        // qrcodeType is passed to createNewCode unchanged, with no range check here.
        apiService
            .createNewCode(qrcodeType)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<NewCodeEntity>() {
                override fun onError(ex: ApiException) {
                    // There is no error lambda, so on failure the caller learns nothing beyond
                    // what showError shows.
                    showError(ex)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }

                override fun onSuccess(entity: NewCodeEntity) {
                    showContent()
                    data(entity)
                }
            })
    }

    /**
     * userNotify
     * @param  data result
     */
    fun userNotify(code: String, data: (ScanPayResultEntity) -> Unit = {}) {
        apiService
            .userNotify(code)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ScanPayResultEntity>() {
                override fun onError(ex: ApiException) {
                    // No loading state is dismissed on either path, because finished is empty and
                    // there is no dismissLoad call.
                    showError(ex)
                }

                override fun finished(isFinished: Boolean) {
                }

                override fun onSuccess(entity: ScanPayResultEntity) {
                    showContent()
                    data(entity)
                }
            })
    }

    /**
     * cancelOrder
     * @param  data result
     */
    fun cancelOrder(storeToken: String, text: String, data: (StoreStateEntity) -> Unit = {}) {
        apiService
            .cancelOrder(storeToken, ArrayMap<String, Any>().apply { put("text", text) })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreStateEntity>() {
                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun finished(isFinished: Boolean) {
                }

                override fun onSuccess(entity: StoreStateEntity) {
                    showContent()
                    data(entity)
                }
            })
    }

    /**
     * 判断该商户是否开启“无码出票”
     * @param storeToken 商户的token
     */
    fun selectIsWithoutCodePay(storeToken: String, data: (StorePayMethod) -> Unit = {}) {
        apiService
            .selectIsWithoutCodePay(storeToken)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StorePayMethod>() {
                override fun onError(ex: ApiException) {
                    // On failure, data is never called, so a caller waiting on this flag gets no
                    // value at all.
                    showError(ex)
                }

                override fun finished(isFinished: Boolean) {
                }

                override fun onSuccess(entity: StorePayMethod) {
                    showContent()
                    data(entity)
                }
            })
    }

    /**
     * 提交用户授权
     * @param checkSuccess 该用户是否授权成功
     */
    fun authorize(userId: String, token: String, checkSuccess: (SuccessData) -> Unit) {
        apiService
            .authorize(map = ArrayMap<String, Any>().apply {
                // userId and token go in one map under these exact keys, which the authorize
                // request receives as its map argument.
                put("userId", userId)
                put("token", token)
            })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(ex: ApiException) {
                    // Errors here go to toast instead of showError, so the view's error state is
                    // not set for a failed authorization.
                    toast(ex)
                }

                override fun finished(isFinished: Boolean) {
                }

                override fun onSuccess(data: SuccessData) {
                    // showContent is not called on success. The SuccessData goes straight to
                    // checkSuccess, which decides what to do with it.
                    checkSuccess(data)
                }
            })
    }
}
