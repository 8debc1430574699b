/*
 * Wraps the shop's product, cart, confirm-order, order and payment API calls for one view and
 * delivers each result either to a callback or to mView. Every method follows the same pipeline:
 * build the request, often as an ArrayMap body, hand the subscription to addDisposable as soon as
 * it starts, apply RxScheduler.sync(), then map ApiCallBack's onError, onSuccess and finished onto
 * the view's error, content and loading states. The class keeps no fields, so each call stands
 * alone and the caller supplies any ids carried between steps, such as the orderId taken by the
 * later order methods.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.ProductDetailData
import com.brineno.guanhuaiclient.entity.SchoolInfoEntity
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopProductDetailPresenter : BasePresenter<OneNewsOneShopProductDetailView>() {

    /**
     * Fetches one product by id. On success it switches to the content state before running
     * onResult, so the callback sees a view already showing content. On failure only showError
     * runs and onResult is never called.
     */
    fun getShopProductDetail(id: String, onResult: (ProductDetailData) -> Unit = {}) {
        apiService.getShopProductDetail(id)
            .doOnSubscribe {
                // Runs at subscribe time, before any response, so the subscription is registered
                // with addDisposable even while the request is still in flight.
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ProductDetailData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(data: ProductDetailData) {
                    showContent()
                    onResult(data)
                }

                // Left empty, so unlike clearCart this call never runs dismissLoad. A loading
                // indicator shown by the caller stays up unless the caller hides it.
                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    /**
     * Loads the cart entries for one shop id and passes the list to onResult unchanged. An empty
     * list still counts as success.
     */
    fun getCartListByShop(id: String, onResult: (ArrayList<AddCartEntity>) -> Unit = {}) {
        apiService.getCartListByShop(id)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<AddCartEntity>>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(data: ArrayList<AddCartEntity>) {
                    showContent()
                    onResult(data)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    /**
     * A null shopId is passed to the API as is. On failure the error state is shown and a fixed
     * network-error toast appears as well, and onResult is not called.
     */
    fun clearCart(shopId: String?, onResult: (AddCartStateEntity) -> Unit = {}) {
        apiService.clearCart(shopId)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: AddCartStateEntity) {
                    showContent()
                    onResult(data)
                }

                override fun finished(isSuccess: Boolean) {
                    // finished runs after both success and failure, so the loading indicator is
                    // hidden either way. The ?. call skips this when mView is null.
                    mView?.dismissLoad()
                }
            })
    }


    fun addCart(
        shopId: String?,
        cartList: ArrayList<SendAddCartEntity>,
        onResult: (AddCartStateEntity) -> Unit = {}
    ) {
        // The request body holds exactly two keys, shopId (which may be null) and data (the full
        // cartList), and is sent in a single call.
        val map = ArrayMap<String, Any>()
        map["shopId"] = shopId
        map["data"] = cartList

        apiService.addCart(map)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(data: AddCartStateEntity) {
                    showContent()
                    onResult(data)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    /**
     * Unlike the callback-based methods, this one reports to mView and passes the original
     * productDetailData back with the SKU list, so the view receives both together.
     */
    fun getShopProductSkuList(productDetailData: ProductDetailData) {
        // product must be non-null. The !! throws before any request is made, so neither the toast
        // nor dismissLoad runs in that case.
        apiService.getShopProductSkuList(productDetailData.product!!.id.toInt())
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<SkuStockListEntity>>() {

                // A failure here only shows a toast, not the error state. The view receives the
                // SKU list only through onSuccess.
                override fun onError(e: ApiException?) {
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: ArrayList<SkuStockListEntity>) {
                    mView?.getShopProductSkuList(productDetailData, data)

                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * Failures are dropped silently: there is no showError, no toast and no state change. onResult
     * runs only on success, and showContent is never called here.
     */
    fun getSchoolList(onResult: (SchoolInfoEntity) -> Unit = {}) {
        apiService.getSchoolList()
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SchoolInfoEntity>() {

                override fun onError(e: ApiException?) {

                }

                override fun onSuccess(data: SchoolInfoEntity) {
                    onResult(data)

                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }


    /**
     * Chooses one of three endpoints, and all of them send shopId, receiveWay and productList. For
     * example, receiveWay "7" goes to generateConfirmCouponOrder. Any other value with a first
     * cart item lacking formData goes to generateConfirmOrder, and one carrying formData goes to
     * generateConfirmSchoolOrder.
     */
    fun generateConfirmOrder(
        shopId: String?, receiveWay: String?,
        cartList: ArrayList<AddCartEntity>,
        onResult: (CartOrderEntityStateEntity) -> Unit = {}
    ) {
        // This check comes before the empty-list check, so receiveWay "7" sends a request even
        // when cartList is empty.
        if (receiveWay == "7") {
            val map = ArrayMap<String, Any>()
            map["shopId"] = shopId
            map["receiveWay"] = receiveWay
            map["productList"] = cartList
            apiService.generateConfirmCouponOrder(map)
                .doOnSubscribe {
                    addDisposable(it)
                }.compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                    override fun onError(e: ApiException?) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(data: CartOrderEntityStateEntity) {
                        showContent()
                        onResult(data)
                    }

                    override fun finished(isSuccess: Boolean) {
                        mView?.dismissLoad()
                    }
                })
        } else {
            // With an empty cartList and receiveWay other than "7", no request is sent. onResult
            // is never called and no dismissLoad runs.
            if (cartList.isNotEmpty()) {
                // Only the first item's formData decides the endpoint. For example, if item 0 has
                // null formData and item 1 has "x", the plain endpoint is used and no formData is
                // sent.
                val formData = cartList[0].formData
                if (formData.isNullOrEmpty()) {
                    val map = ArrayMap<String, Any>()
                    map["shopId"] = shopId
                    map["receiveWay"] = receiveWay
                    map["productList"] = cartList
                    apiService.generateConfirmOrder(map)
                        .doOnSubscribe {
                            addDisposable(it)
                        }.compose(RxScheduler.sync())
                        .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                            override fun onError(e: ApiException?) {
                                showError(e)
                                toastMsg("网络异常，请稍后重试")
                            }

                            override fun onSuccess(data: CartOrderEntityStateEntity) {
                                showContent()
                                onResult(data)
                            }

                            override fun finished(isSuccess: Boolean) {
                                mView?.dismissLoad()
                            }
                        })
                } else {
                    // Same body as the plain branch plus formData, taken from the first cart item.
                    val map = ArrayMap<String, Any>()
                    map["shopId"] = shopId
                    map["formData"] = formData
                    map["receiveWay"] = receiveWay
                    map["productList"] = cartList
                    apiService.generateConfirmSchoolOrder(map)
                        .doOnSubscribe {
                            addDisposable(it)
                        }.compose(RxScheduler.sync())
                        .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                            override fun onError(e: ApiException?) {
                                showError(e)
                                toastMsg("网络异常，请稍后重试")
                            }

                            override fun onSuccess(data: CartOrderEntityStateEntity) {
                                showContent()
                                onResult(data)
                            }

                            override fun finished(isSuccess: Boolean) {
                                mView?.dismissLoad()
                            }
                        })
                }

            }
        }

    }


    /**
     * Sends the full editable state of an existing order in one map. Every nullable argument is
     * put in as given except the two ids converted below.
     */
    fun updateGenerateConfirmOrder(
        orderId: Int?, shopId: String?, category: String?, memberReceiveAddressId: Int?, pickupId: Int?,
        pickupDay: String?, pickupTime: String?, note: String?, receiveWay: String?,
        isUseCoin: Int?, cartList: ArrayList<AddCartEntity>?,
        onResult: (CartOrderEntityStateEntity) -> Unit = {}
    ) {
        // Both 0 and null become the text "null", because Kotlin's toString on a null Int? returns
        // "null". For example, 0 gives "null", null gives "null" and 12 gives "12", so this key
        // always holds a String.
        val memberReceiveAddressIdStr = if (memberReceiveAddressId != null && memberReceiveAddressId == 0) {
            "null"
        } else {
            memberReceiveAddressId.toString()
        }
        // Same conversion as the address id: a pickupId of 0 or null is sent as "null", and any
        // other value as its decimal text.
        val pickupIdStr = if (pickupId != null && pickupId == 0) {
            "null"
        } else {
            pickupId.toString()
        }

        val map = ArrayMap<String, Any>()
        map["id"] = orderId
        map["shopId"] = shopId
        map["category"] = category
        map["memberReceiveAddressId"] = memberReceiveAddressIdStr
        map["isUseCoin"] = isUseCoin
        map["pickupId"] = pickupIdStr
        map["pickupTime"] = pickupTime
        map["pickupDay"] = pickupDay
        map["note"] = note
        map["receiveWay"] = receiveWay
        map["productList"] = cartList
        apiService.updateGenerateConfirmOrder(map)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: CartOrderEntityStateEntity) {
                    showContent()
                    // Only when code is 0 is the requested receiveWay written into the returned
                    // data before onResult runs, so the callback sees the way that was asked for.
                    // Other codes, or a null data.data, pass through unchanged.
                    if (data.code == 0) {
                        data.data?.receiveWay = receiveWay
                    }

                    onResult(data)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * Submits the order identified by orderId with shopId and receiveWay as a three-key map. On
     * failure it shows both the error state and the toast, and loading is hidden after either
     * outcome.
     */
    fun generateOrder(orderId: Int?, shopId: String?, receiveWay: String?, onResult: (OrderResponseEntity) -> Unit = {}) {
        val map = ArrayMap<String, Any>()
        map["id"] = orderId
        map["shopId"] = shopId
        map["receiveWay"] = receiveWay

        apiService.generateOrder(map)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OrderResponseEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: OrderResponseEntity) {
                    showContent()
                    onResult(data)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    //余额支付
    fun useCoinsPay(orderId: Int, pwd: String, onResult: (AddCartStateEntity) -> Unit = {}) {
        // orderId and pwd go straight to the API as two arguments rather than a map. The result
        // uses the same entity type as the cart calls.
        apiService.useCoinsPay(orderId, pwd)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(orderDetail: AddCartStateEntity) {
                    showContent()
                    onResult(orderDetail)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }


    /**
     * Fetches one shop's details by id. Its handling matches the order methods: error state and
     * toast on failure, content state then onResult on success, and dismissLoad after either.
     */
    fun loadShopDetail(id: String, onResult: (OneShopDetailEntity) -> Unit = {}) {
        apiService.getShopDetail(id)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OneShopDetailEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(oneShopEntity: OneShopDetailEntity) {
                    showContent()
                    onResult(oneShopEntity)
                }

                override fun finished(isSuccess: Boolean) {


                    mView?.dismissLoad()
                }
            })
    }
}
