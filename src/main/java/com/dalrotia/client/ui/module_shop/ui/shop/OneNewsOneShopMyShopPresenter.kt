/*
 * Two requests for the shop owner's screen, both built the same way: the call is added to the
 * presenter's disposables on subscribe and runs through RxScheduler.sync(). On success the content
 * is shown and the entity goes to the caller's lambda. On failure showError runs instead and the
 * lambda is not called. dismissLoad sits in finished, outside both branches.
 */
package com.dalrotia.client.ui.module_shop.ui.shop

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.NewMyShopDataEntity
import com.brineno.guanhuaiclient.entity.ShopScanStateEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopMyShopPresenter : BasePresenter<OneNewsOneShopMyShopView>() {

    /**
     * 我的店铺
     */
    fun enterShop(data: (entity: NewMyShopDataEntity) -> Unit = {}) {
        // Takes no parameters; the default lambda ignores the result.
        apiService.enterShop()
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<NewMyShopDataEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(entity: NewMyShopDataEntity) {
                    showContent()
                    data(entity)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * 提货扫码核销
     */
    fun scanCode(qrCodeInfo: String, phone: String, settlementPrice: String, shopId: String, scanCodeBehavior: String, movieConsumerPass: String, data: (entity: ShopScanStateEntity) -> Unit = {}) {
        // The six values are sent as one map under these exact keys, all as strings.
        apiService.shopScanCode(ArrayMap<String, Any?>().apply {
            put("qrCodeInfo", qrCodeInfo)
            put("phone", phone)
            put("settlementPrice", settlementPrice)
            put("shopId", shopId)
            put("scanCodeBehavior", scanCodeBehavior)
            put("movieConsumerPass", movieConsumerPass)
        })
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ShopScanStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    // On top of showError, a failure also shows a fixed network-error toast.
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(entity: ShopScanStateEntity) {
                    showContent()
                    data(entity)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }
}
