/*
 * Presenter that sends the shop API requests for a VIP product screen: paged product lists, SKU
 * stock, cart contents, building and updating a pre-order, placing the order and paying with
 * coins. Each method builds a call on apiService, registers the subscription with addDisposable,
 * applies RxScheduler.sync() and handles the outcome in an ApiCallBack. A success goes either to a
 * caller-supplied lambda, which does nothing by default, or to a matching method on mView. Errors
 * go to showError, in most methods along with a toast. The only state kept between calls is page,
 * which getShopProductList moves forward and rolls back.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiService

import java.util.ArrayList

class OneNewsOneShopVipMoreProductPresenter : BasePresenter<OneNewsOneShopVipMoreProductView>() {

    /**
     * Last page number requested by getShopProductList. A fresh load resets it to 0 and the
     * pre-increment sends page 1. Each load-more then sends the next page, e.g. 2, then 3. It
     * moves forward when a request is sent and back again if that request fails.
     */
    private var page = 1

    //获取购物车列表
    fun getCartListByShop(id: String, data: (data: ArrayList<AddCartEntity>) -> Unit = { }) = apiService.getCartListByShop(id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<AddCartEntity>>() {
                // Unlike the order and payment calls, this one never calls dismissLoad in
                // finished.
                override fun onSuccess(result: ArrayList<AddCartEntity>) {
                    // The result goes to the callback unchanged, so a caller that leaves out data
                    // only gets the showContent effect.
                    showContent()
                    data(result)
                }

                // This failure path only calls showError and shows no toast, unlike clearCart and
                // the order calls.
                override fun onError(error: ApiException?) {
                    showError(error)
                }

                override fun finished(isFinish: Boolean) {
                }
            })


    //清空购物车
    fun clearCart(shopId: String?, data: (data: AddCartStateEntity) -> Unit = { }) = apiService.clearCart(shopId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<AddCartStateEntity>() {
                // Whether the cart was really cleared is left to the callback, which gets the raw
                // state entity.
                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }

                // showError is followed by a fixed network-error toast, which is shown for any
                // ApiException.
                override fun onError(error: ApiException?) {
                    showError(error)
                    toastMsg("网络异常，请稍后重试")
                }

                // mView is nullable, so if no view is attached the loading indicator is not
                // dismissed by this call.
                override fun finished(isFinish: Boolean) {
                    mView?.dismissLoad()
                }
            })


    //生成订单
    fun generateConfirmOrder(shopId: String?, receiveWay: String?, cartList: ArrayList<AddCartEntity>, data: (data: CartOrderEntityStateEntity) -> Unit = { }) {
        // A receiveWay of exactly "7" selects the coupon endpoint. Any other value, including
        // null, goes to generateConfirmOrder.
        if (receiveWay == "7") {
            // The request body is a map with three keys: shopId, receiveWay and the cart list
            // under productList.
            apiService.generateConfirmCouponOrder(ArrayMap<String, Any>().apply { put("shopId", shopId); put("receiveWay", receiveWay); put("productList", cartList) })
                    .doOnSubscribe { addDisposable(it) }
                    .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                        override fun onSuccess(result: CartOrderEntityStateEntity) {
                            showContent()
                            data(result)
                        }

                        override fun onError(error: ApiException?) {
                            showError(error)
                            toastMsg("网络异常，请稍后重试")
                        }

                        override fun finished(isFinish: Boolean) {
                            mView?.dismissLoad()
                        }
                    })
        } else {
            // This branch sends the same three keys as the coupon branch and differs only in the
            // endpoint.
            apiService.generateConfirmOrder(ArrayMap<String, Any>().apply { put("shopId", shopId); put("receiveWay", receiveWay); put("productList", cartList) })
                    .doOnSubscribe { addDisposable(it) }
                    .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                        override fun onSuccess(result: CartOrderEntityStateEntity) {
                            showContent()
                            data(result)
                        }

                        override fun onError(error: ApiException?) {
                            showError(error)
                            toastMsg("网络异常，请稍后重试")
                        }

                        override fun finished(isFinish: Boolean) {
                            mView?.dismissLoad()
                        }
                    })
        }
    }

    //修改预存订单
    fun updateGenerateConfirmOrder(orderId: Int?, shopId: String?, category: String?, memberReceiveAddressId: Int?, pickupId: Int?, pickupDay: String?,
                                   pickupTime: String?, note: String?, receiveWay: String?, isUseCoin: Int?, cartList: ArrayList<AddCartEntity>?,
                                   data: (data: CartOrderEntityStateEntity) -> Unit = { }) {
        apiService.updateGenerateConfirmOrder(ArrayMap<String, Any>().apply {
            // An address id of 0 or null is sent as the string "null". Any other id is sent as its
            // decimal string, e.g. 15 becomes "15". The other values go into the map as given,
            // nulls included.
            put("id", orderId); put("shopId", shopId); put("category", category); put("memberReceiveAddressId", if (memberReceiveAddressId != 0) memberReceiveAddressId.toString() else "null")
            put("isUseCoin", isUseCoin); put("pickupId", pickupId); put("pickupTime", pickupTime); put("pickupDay", pickupDay); put("note", note); put("receiveWay", receiveWay); put("productList", cartList)
        })
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                    override fun onSuccess(result: CartOrderEntityStateEntity) {
                        showContent()
                        // Only a response with code 0 gets the request's receiveWay written into
                        // its data; with any other code the entity passes through untouched.
                        if (result.code == 0) {
                            // The safe call skips the write when data is null.
                            result.data?.receiveWay = receiveWay
                        }
                        // The callback runs for every successful response, whatever its code, so
                        // the caller must check code itself.
                        data(result)
                    }

                    override fun onError(error: ApiException?) {
                        showError(error)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun finished(isFinish: Boolean) {
                        mView?.dismissLoad()
                    }
                })
    }


    //生成订单
    fun generateOrder(orderId: Int?, shopId: String?, receiveWay: String?, data: (data: OrderResponseEntity) -> Unit = { }) = apiService.generateOrder(ArrayMap<String, Any>().apply { put("id", orderId); put("shopId", shopId); put("receiveWay", receiveWay) })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<OrderResponseEntity>() {
                // Only id, shopId and receiveWay are sent, so the order is placed from the
                // pre-order that the earlier calls stored on the server.
                override fun onSuccess(result: OrderResponseEntity) {
                    showContent()
                    data(result)
                }

                override fun onError(error: ApiException?) {
                    showError(error)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun finished(isFinish: Boolean) {
                    mView?.dismissLoad()
                }
            })


    /**
     * The items to add go under the key "data", not productList as in the order calls.
     */
    fun addCart(shopId: String?, cartList: ArrayList<SendAddCartEntity>, data: (data: AddCartStateEntity) -> Unit = { }) = apiService.addCart(ArrayMap<String, Any>().apply { put("shopId", shopId); put("data", cartList) })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }

                // As in getCartListByShop, errors get no toast here.
                override fun onError(error: ApiException?) {
                    showError(error)
                }

                // Because finished is empty, addCart never dismisses a loading indicator.
                override fun finished(isFinish: Boolean) {
                }
            })

    /**
     * orderId and pwd are passed straight to the API call, without being put in a map.
     */
    fun useCoinsPay(orderId: Int, pwd: String, data: (data: AddCartStateEntity) -> Unit = { }) = apiService.useCoinsPay(orderId, pwd)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }

                override fun onError(error: ApiException?) {
                    showError(error)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun finished(isFinish: Boolean) {
                    mView?.dismissLoad()
                }
            })

    /**
     * Loading is shown before the request and dismissed in finished, whether the request succeeds
     * or fails.
     */
    fun getShopProductSkuList(product: ShopProductEntity) {
        mView?.showLoading()
        apiService.getShopProductSkuList(product.id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<SkuStockListEntity>>() {
                    // The product is handed back with its SKU list so the view knows which product
                    // the stock belongs to. Unlike the other success paths, showContent is not
                    // called here.
                    override fun onSuccess(data: ArrayList<SkuStockListEntity>) {
                        mView?.getShopProductSkuList(product, data)
                    }

                    override fun onError(error: ApiException?) {
                        showError(error)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun finished(isFinish: Boolean) {
                        mView?.dismissLoad()
                    }
                })
    }

    /**
     * Call with isLoadMore false to start from page 1, and with true to fetch the page after the
     * last one requested.
     */
    fun getShopProductList(productCategoryId: Int? = null, receiveWay: String? = null, isLoadMore: Boolean = false) {
        // showLoading here is paired with dismissLoad in finished below.
        mView?.showLoading()
        // Resetting page to 0 makes the pre-increment below request page 1 on a fresh load.
        if (!isLoadMore) {
            page = 0
        }
        // productCategoryId and receiveWay are forwarded as given and may be null when the
        // defaults are used.
        apiService.getShopProductList(productCategoryId, receiveWay, ++page)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                    override fun onSuccess(data: ArrayList<ShopProductEntity>) {
                        // Each returned product is given the category id that was requested, or
                        // null if none was passed. This changes the items before the view sees
                        // them.
                        data.forEach { it.productCategoryId = productCategoryId }
                        // isLoadMore is passed on so the view can tell a first page from a further
                        // one.
                        mView?.getShopProductList(isLoadMore, data)
                    }

                    override fun onError(error: ApiException?) {
                        // Rolling back keeps a retry on the same page. For example, if page 3
                        // fails, page drops to 2 and the next load-more asks for 3 again. A failed
                        // fresh load goes 0 to 1 and back to 0.
                        page--
                        showError(error)
                    }

                    override fun finished(isFinish: Boolean) {
                        // Runs after both success and failure, which ends the loading indicator
                        // shown at the top of the method.
                        mView?.dismissLoad()
                    }
                })
    }
}
