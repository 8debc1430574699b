/*
 * Binds and unbinds a device to a merchant through the API service and hands each result to
 * callbacks supplied by the caller. Both calls register their subscription with addDisposable when
 * it starts, run through RxScheduler.sync(), and ask the view to dismiss loading in ApiCallBack's
 * finished hook. The bind call sends a map body and the unbind call passes its ids as separate
 * arguments.
 */
package com.dalrotia.client.ui.module_shop.ui.shop

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopShopSettingPresenter :
        BasePresenter<OneNewsOneShopShopSettingView>(){
    /**
     * Both callbacks default to no-ops, so a caller can pass only the one it needs. The error
     * callback receives no exception detail.
     */
    fun shopBind(
        shopId:Int,
        deviceId:String,
        stableDeviceId:String,
        success:(AddCartStateEntity)->Unit = {},
        error:()->Unit = {  }
    ){
        getApiService().shopBind(
            ArrayMap<String,Any>().apply {
                put("merchantId",shopId)
                put("deviceId",deviceId)
                put("stableDeviceId",stableDeviceId)
                put("deviceType",1)
            }
        ).doOnSubscribe {
            // The subscription is registered here, before any result arrives, so the presenter can
            // dispose of it.
            addDisposable(it)
        }.compose(RxScheduler.sync())
            .subscribe(object :ApiCallBack<AddCartStateEntity>(){
                override fun onError(e: ApiException?) {
                    error()
                }

                override fun onSuccess(data: AddCartStateEntity) {
                    success(data)
                }

                override fun finished(isFinished: Boolean) {
                    // mView is nullable, so the dismiss is skipped when no view is attached.
                    mView?.dismissLoad()
                }

            })
    }

    fun shopUnbind(
        shopId:Int,
        deviceId:String,
        stableDeviceId:String,
        success:(AddCartStateEntity)->Unit = {},
        error:()->Unit = {  }
    ){
        // Unlike shopBind, the ids go as plain arguments and no deviceType is sent.
        getApiService().shopUnbind(
            shopId,
            deviceId,
            stableDeviceId
        ).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync())
            .subscribe(object :ApiCallBack<AddCartStateEntity>(){
                override fun onError(e: ApiException?) {
                    error()
                }

                override fun onSuccess(data: AddCartStateEntity) {
                    success(data)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }

            })
    }
}
