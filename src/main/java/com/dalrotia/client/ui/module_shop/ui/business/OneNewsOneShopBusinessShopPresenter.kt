/*
 * Presenter for a shop screen that turns view requests into apiService calls for shop detail, the
 * cart, category products, confirm orders, final orders, coin payment, SKU lists and a shop list.
 * Every request follows one pattern: the Observable from apiService hands its subscription to
 * addDisposable, is composed with RxScheduler.sync(), and is subscribed with an ApiCallBack. That
 * callback's onSuccess passes the entity either to a caller-supplied lambda or to a method on
 * mView. Results reach callers only through these callbacks, so any sequence of requests has to be
 * chained by the caller inside them. mView is always read with ?., so its calls do nothing while
 * no view is attached.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.B2bShopEntity
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.ProductCategoryResponse
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 * apiService, mView, addDisposable, showError, showContent and toastMsg are used below without
 * being declared in this class.
 */
class OneNewsOneShopBusinessShopPresenter : BasePresenter<OneNewsOneShopBusinessShopView>() {

    fun loadShopDetail(
        id: String,
        data: (shopDetail: OneShopDetailEntity) -> Unit = {},
    ) {
        // addDisposable is called from doOnSubscribe, so the subscription is registered when it
        // starts, before any response can arrive.
        apiService.getShopDetail(id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OneShopDetailEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                // The success flag is ignored, so dismissLoad runs with the same effect whichever
                // outcome led here.
                override fun finished(success: Boolean) {
                    mView?.dismissLoad()
                }

                // showContent runs before the data lambda. The default empty lambda lets a caller
                // fire the request for the view side effects alone.
                override fun onSuccess(entity: OneShopDetailEntity) {
                    showContent()
                    data.invoke(entity)
                }
            })
    }

    /**
     * Unlike loadShopDetail, this method and getAllCategoryProducts leave finished empty and show
     * no toast on error, so a loading indicator started by the caller is not dismissed here.
     */
    fun getCartListByShop(id: String, data: (data: ArrayList<AddCartEntity>) -> Unit = {},) {
        apiService.getCartListByShop(id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<AddCartEntity>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(success: Boolean) {

                }

                override fun onSuccess(entity: ArrayList<AddCartEntity>) {
                    showContent()
                    data.invoke(entity)
                }
            })
    }

    fun getAllCategoryProducts(
        id: String,
        data: (data: ArrayList<ProductCategoryResponse>) -> Unit = {},
    ) {
        // showType is always the fixed string "2", sent alongside the id in the map given to
        // getAllCategoryProducts.
        val params = ArrayMap<String, Any>()
        params["id"] = id
        params["showType"] = "2"
        apiService.getAllCategoryProducts(params)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ProductCategoryResponse>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(success: Boolean) {

                }

                override fun onSuccess(entity: ArrayList<ProductCategoryResponse>) {
                    showContent()
                    data.invoke(entity)
                }
            })
    }

    //清空购物车
    fun clearCart(shopId: String?, data: (entity: AddCartStateEntity) -> Unit = {}) {
        // shopId is nullable and is forwarded unchanged to apiService.clearCart, so a null id is
        // not stopped here.
        apiService.clearCart(shopId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun finished(success: Boolean) {
                    mView?.dismissLoad()
                }

                override fun onSuccess(entity: AddCartStateEntity) {
                    showContent()
                    data.invoke(entity)
                }
            })
    }

    fun generateConfirmOrder(
        shopId: String?,
        receiveWay: String?,
        cartList: ArrayList<AddCartEntity>,
        data: (entity: CartOrderEntityStateEntity) -> Unit = {},
    ) {
        // A receiveWay of exactly "7" selects generateConfirmCouponOrder, and any other value,
        // including null, goes to generateConfirmOrder. Both branches build identical params and
        // callbacks, so a change to the request shape or error handling must be made in both.
        if(receiveWay == "7"){
            val params = ArrayMap<String, Any>()
            params["shopId"] = shopId
            params["receiveWay"] = receiveWay
            params["productList"] = cartList
            apiService.generateConfirmCouponOrder(params)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun finished(success: Boolean) {
                        mView?.dismissLoad()
                    }

                    override fun onSuccess(entity: CartOrderEntityStateEntity) {
                        showContent()
                        data.invoke(entity)
                    }
                })
        } else {
            val params = ArrayMap<String, Any>()
            params["shopId"] = shopId
            params["receiveWay"] = receiveWay
            params["productList"] = cartList
            apiService.generateConfirmOrder(params)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun finished(success: Boolean) {
                        mView?.dismissLoad()
                    }

                    override fun onSuccess(entity: CartOrderEntityStateEntity) {
                        showContent()
                        data.invoke(entity)
                    }
                })
        }
    }

    fun updateGenerateConfirmOrder(
        orderId: Int?,
        shopId: String?,
        category: String?,
        memberReceiveAddressId: Int?,
        pickupId: Int?,
        pickupDay: String?,
        pickupTime: String?,
        note: String?,
        receiveWay: String?,
        isUseCoin: Int?,
        cartList: ArrayList<AddCartEntity>,
        data: (entity: CartOrderEntityStateEntity) -> Unit = {},
        error: () -> Unit = {}
    ) {
        // A missing or zero address id is sent as the literal string "null", not as a null value
        // or 0. For example, 0 gives "null" and 15 gives "15". The other nullable arguments go
        // into the map as they are.
        val id =
            if (memberReceiveAddressId == null || memberReceiveAddressId == 0) "null" else memberReceiveAddressId.toString()
        val params = ArrayMap<String, Any>()
        params["id"] = orderId
        params["shopId"] = shopId
        params["category"] = category
        params["memberReceiveAddressId"] = id
        params["isUseCoin"] = isUseCoin
        params["pickupId"] = pickupId
        params["pickupTime"] = pickupTime
        params["pickupDay"] = pickupDay
        params["note"] = note
        params["receiveWay"] = receiveWay
        params["productList"] = cartList
        apiService.updateGenerateConfirmOrder(params)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                // Errors only call the error lambda, with no showError or toast, so the caller
                // alone decides how a failed update is reported.
                override fun onError(e: ApiException) {
                    error.invoke()
                }

                override fun finished(success: Boolean) {
                    mView?.dismissLoad()
                }

                override fun onSuccess(entity: CartOrderEntityStateEntity) {
                    showContent()
                    // When code is 0, the receiveWay sent in the request is written onto
                    // entity.data, overwriting whatever the response held there. With any other
                    // code, the entity is passed on unchanged.
                    if (entity.code == 0) {
                        entity.data?.receiveWay = receiveWay
                    }
                    data.invoke(entity)
                }
            })
    }

    /**
     * Sends only the order id, shop id and receiveWay, without a product list, unlike the
     * confirm-order calls above.
     */
    fun generateOrder(
        orderId: Int?,
        shopId: String?,
        receiveWay: String?,
        data: (entity: OrderResponseEntity) -> Unit = {},
    ) {
        val params = ArrayMap<String, Any>()
        params["id"] = orderId
        params["shopId"] = shopId
        params["receiveWay"] = receiveWay
        apiService.generateOrder(params)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OrderResponseEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun finished(success: Boolean) {
                    mView?.dismissLoad()
                }

                override fun onSuccess(entity: OrderResponseEntity) {
                    showContent()
                    data.invoke(entity)
                }
            })
    }

    //添加商品到购物车
    fun addCart(
        shopId: String?,
        cartList: ArrayList<SendAddCartEntity>,
        data: (entity: AddCartStateEntity) -> Unit = {},
    ) {
        // The cart lines go under the key "data", whereas the order calls put theirs under
        // "productList". As in getCartListByShop, errors show no toast and finished is empty.
        val params = ArrayMap<String, Any>()
        params["shopId"] = shopId
        params["data"] = cartList
        apiService.addCart(params)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(success: Boolean) {
                }

                override fun onSuccess(entity: AddCartStateEntity) {
                    showContent()
                    data.invoke(entity)
                }
            })
    }

    /**
     * orderId and pwd go straight to apiService.useCoinsPay without a params map. The result type
     * is the same AddCartStateEntity returned by clearCart and addCart.
     */
    fun useCoinsPay(orderId: Int, pwd: String, data: (entity: AddCartStateEntity) -> Unit = {}) {
        apiService.useCoinsPay(orderId, pwd)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun finished(success: Boolean) {
                    mView?.dismissLoad()
                }

                override fun onSuccess(entity: AddCartStateEntity) {
                    showContent()
                    data.invoke(entity)
                }
            })
    }

    fun getShopProductSkuList(product: ShopProductEntity) {
        // Only a successful response reaches the view. finished dismisses this loading state
        // after either outcome.
        mView?.showLoading()
        apiService.getShopProductSkuList(product.id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<SkuStockListEntity>>() {
                override fun finished(success: Boolean) {
                    mView?.dismissLoad()
                }

                // The error is dropped entirely, with no showError and no toast.
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(entity: ArrayList<SkuStockListEntity>) {
                    // The product passed in is handed back together with its SKU list, so the view
                    // can match the stocks to the item that was requested.
                    mView?.getShopProductSkuList(product, entity)
                }
            })
    }

    /**
     * Only forwards to the view and makes no request.
     */
    fun showPopupLoading(){
        mView?.showPopupLoading()
    }

    /**
     * Starts the loading state itself before the request, as getShopProductSkuList does, instead
     * of relying on the caller. Errors are ignored here as well.
     */
    fun getShopList(shopId: String){
        mView?.showLoading()
        apiService.getShopList(shopId).doOnSubscribe { addDisposable(it) }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<B2bShopEntity>() {
            override fun onError(e: ApiException) {

            }

            override fun finished(success: Boolean) {
                mView?.dismissLoad()
            }

            override fun onSuccess(entity: B2bShopEntity) {
                // A null data or a null shopInfoList becomes an empty list, so on success the
                // view's getShopList always receives a non-null list.
                mView?.getShopList(entity.data?.shopInfoList ?: arrayListOf())
            }
        })
    }
}
