/*
 * Loads pages of pickup orders for verification management and manually verifies a single order,
 * reporting results to OneNewsOneShopBusinessMainView. The page counter is the only shared state.
 * A refresh resets it, every load advances it before the request goes out, and a failed load rolls
 * it back. Both requests call dismissLoad on the view from finished.
 */
package com.dalrotia.client.ui.module_business

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import java.util.ArrayList

/**
 * description: 自提点
 */
class OneNewsOneShopBusinessMainPresenter : BasePresenter<OneNewsOneShopBusinessMainView>() {

    /**
     * Holds the last page number requested. 0 means nothing has been requested yet, so the first
     * request asks for page 1.
     */
    private var page = 0

    /**
     * 核销管理列表数据接口
     */
    fun selSelfPickupData(
        status: Int,
        shopId: Int,
        pickupId: Int,
        mobile: String? = null,
        beginTime: String? = null,
        endTime: String? = null,
        isLoadMore: Boolean = false
    ) {
        // A refresh restarts paging, so after pages 1 to 3 it requests page 1 again.
        if (!isLoadMore) {
            page = 0
        }
        val requestPage = ++page
        // Null phone or time filters are sent as empty strings.
        apiService.selPickupOrder(status, shopId, pickupId, mobile ?: "", beginTime ?: "", endTime ?: "", requestPage)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<OrderDetail>>() {
                override fun onError(e: ApiException) {
                    // The rollback happens only if no later call has moved the counter. A failed
                    // page 4 leaves page at 3, so the next load-more retries page 4, while a
                    // refresh started in the meantime is not undone.
                    if (page == requestPage) {
                        page = requestPage - 1
                    }
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: ArrayList<OrderDetail>) {
                    showContent()
                    mView?.getPickupOrderList(isLoadMore, result)
                }

                override fun finished(success: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * 手动核销
     */
    fun verifyPickupCodeManual(
        orderId: Int,
        pickupId: Int,
        data: (result: AddCartStateEntity) -> Unit = {}
    ) {
        apiService.verifyPickupCodeManual(orderId, pickupId)!!
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data.invoke(result)
                }

                override fun finished(success: Boolean) {
                    mView?.dismissLoad()

                }
            })
    }

}
