package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.ext.gotoPayActivity
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils
import io.reactivex.Observable

class ShopOrderListPresenter : BasePresenter<ShopOrderListView>() {

    /**
     * Holds the last page requested; a refresh starts again at page 1.
     */
    private var page = 0

    /**
     * The orders loaded since the last refresh, so that an order's pay data can be found by its id.
     */
    private val orders = ArrayList<OrderDetail>()

    /** The user's orders of one status tab. */
    fun getOrderList(status: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) page = 0
        loadOrders(apiService.getOrderList(status, ++page, AppInfoUtils.getAppPageSize().toString()).map { it.list ?: arrayListOf() }, isLoadMore)
    }

    /** The orders a shop received, of one status tab. */
    fun getShopOrderList(status: Int, shopId: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) page = 0
        loadOrders(apiService.getShopOrderList(status, shopId, ++page, AppInfoUtils.getAppPageSize().toString()).map { it.list ?: arrayListOf() }, isLoadMore)
    }

    /** The orders waiting at a pickup point of a shop. */
    fun getPickupOrderList(status: Int, shopId: Int, pickupId: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) page = 0
        loadOrders(apiService.getPickupOrderList(status, shopId, pickupId, ++page, AppInfoUtils.getAppPageSize().toString()), isLoadMore)
    }

    private fun loadOrders(request: Observable<ArrayList<OrderDetail>>, isLoadMore: Boolean) {
        request.doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<OrderDetail>>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: ArrayList<OrderDetail>) {
                    showContent()
                    if (!isLoadMore) orders.clear()
                    orders.addAll(data)
                    mView?.getOrderDataSuccess(isLoadMore, data)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /** Deletes (or, unpaid, withdraws) an order; code 0 refreshes the list. */
    fun deleteOrder(orderId: String) {
        stateRequest(apiService.deleteOrder(orderId.toInt()), DeleteOrderResultCallback)
    }

    /** The order actions the action button's dialogs confirm, each answered to the caller's handler. */
    fun deleteOrder(orderId: Int, data: (AddCartStateEntity) -> Unit) {
        stateRequest(apiService.deleteOrder(orderId), data)
    }

    fun cancelUserOrder(orderId: Int, data: (AddCartStateEntity) -> Unit) {
        stateRequest(apiService.cancelUserOrder(orderId), data)
    }

    fun confirmReceiveOrder(orderId: Int, data: (AddCartStateEntity) -> Unit) {
        stateRequest(apiService.confirmReceiveOrder(orderId), data)
    }

    /** Pays a zero-amount order with the user's pay password. */
    fun useCoinsPay(orderId: Int, pwd: String, data: (AddCartStateEntity) -> Unit) {
        stateRequest(apiService.useCoinsPay(orderId, pwd), data)
    }

    /** Confirms that the order's goods were received; code 0 refreshes the list. */
    fun findReceiptCodeByOrderId(orderId: String) {
        stateRequest(apiService.confirmReceiveOrder(orderId.toInt()), ConfirmReceiveResultCallback)
    }

    /**
     * Opens the cashier with the amount and order number of a loaded order. The cashier asks the
     * server for the payment of the chosen pay type.
     */
    fun getPayInfoById(orderId: String, ip: String) {
        val order = orders.firstOrNull { "${it.id}" == orderId }
        mView?.dismissLoad()
        if (order == null) {
            toastMsg("订单不存在")
            return
        }
        gotoPayActivity(order.payAmount.toString(), order.orderSn ?: "")
    }

    private fun stateRequest(request: Observable<AddCartStateEntity>, data: (AddCartStateEntity) -> Unit) {
        request.doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }
}
