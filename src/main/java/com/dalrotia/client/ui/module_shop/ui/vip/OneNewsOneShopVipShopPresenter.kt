/*
 * Presents a shop page by calling the shop, cart, order, payment and product endpoints on
 * apiService and passing each reply back to the screen. Every call follows the same path: the
 * request observable registers its subscription through addDisposable in doOnSubscribe, is
 * composed with RxScheduler.sync(), and is consumed by an ApiCallBack whose onSuccess, onError and
 * finished hooks drive the view. Most methods hand the result to a caller-supplied lambda that
 * defaults to doing nothing. The exceptions are getShopProductSkuList and getShopList, which push
 * their data straight into view methods. The presenter keeps no state of its own; shop and order
 * ids come from the caller on every call.
 */
package com.dalrotia.client.ui.module_shop.ui.vip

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
import com.brineno.guanhuaiclient.entity.UserPackageInfo
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopVipShopPresenter : BasePresenter<OneNewsOneShopVipShopView>() {

    /**
     * Fetches one shop by id. On success it switches the view to content and passes the entity to
     * data; on error it shows the error state and a toast. The finished hook hides the loading
     * indicator through mView, which may be null, so the call is skipped if no view is attached.
     */
    fun loadShopDetail( id: String,data: (OneShopDetailEntity) -> Unit = { }) {

        apiService.getShopDetail(id)
            .doOnSubscribe {
                // Registering the subscription here hands it to the base presenter as soon as the
                // request starts, before any reply arrives.
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OneShopDetailEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: OneShopDetailEntity) {
                    showContent()
                    data(result)

                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * Unlike loadShopDetail, an error shows no toast, and the empty finished hook leaves any
     * loading indicator on screen for the caller to dismiss.
     */
    fun getCartListByShop( id: String,data: (ArrayList<AddCartEntity>) -> Unit = { }) {

        apiService.getCartListByShop(id)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<AddCartEntity>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: ArrayList<AddCartEntity>) {
                    showContent()
                    data(result)

                }

                override fun finished(isFinished: Boolean) {

                }
            })
    }

    fun getAllCategoryProducts( id: String,data: (ArrayList<ProductCategoryResponse>) -> Unit = { }) {
        // The id goes in a one-entry map under the key "id", whereas loadShopDetail passes the
        // bare id string.
        val map = ArrayMap<String, Any>().apply {
            put("id", id)

        }
        apiService.getAllCategoryProducts(map)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ProductCategoryResponse>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: ArrayList<ProductCategoryResponse>) {
                    showContent()
                    data(result)

                }

                override fun finished(isFinished: Boolean) {

                }
            })
    }


    /**
     * shopId may be null and is forwarded as is; whatever the server returns for a null id reaches
     * data unchanged.
     */
    fun clearCart(shopId:String?,data: (AddCartStateEntity) -> Unit = { }) {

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

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * Both branches build the same three-key map and handle the reply the same way; only the
     * endpoint differs. The comparison is plain string equality, so receiveWay "7" goes to
     * generateConfirmCouponOrder, while "1", any other value or null goes to generateConfirmOrder.
     */
    fun generateConfirmOrder(shopId:String?,receiveWay:String?,cartList: ArrayList<AddCartEntity>,data: (CartOrderEntityStateEntity) -> Unit = { }) {
        if(receiveWay=="7"){

            val map = ArrayMap<String, Any>().apply {
                put("shopId", shopId)
                put("receiveWay", receiveWay)
                // The cart list object itself goes into the map under "productList", so the
                // request is built from whatever the list holds when the request is serialized.
                put("productList", cartList)
            }
            apiService.generateConfirmCouponOrder(map)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(result: CartOrderEntityStateEntity) {
                        showContent()
                        data(result)
                    }

                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }
                })
        }else{

            val map = ArrayMap<String, Any>().apply {
                put("shopId", shopId)
                put("receiveWay", receiveWay)
                put("productList", cartList)
            }
            apiService.generateConfirmOrder(map)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(result: CartOrderEntityStateEntity) {
                        showContent()
                        data(result)
                    }

                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }
                })
        }

    }


        /**
         * Sends every order field in a single map, including nulls. Only the address and pickup
         * ids are turned into strings first; the remaining fields keep their types.
         */
        fun updateGenerateConfirmOrder(orderId:Int?,shopId:String?,category:String?,memberReceiveAddressId:Int?,pickupId:Int?,pickupDay:String?,pickupTime:String?,note:String?,receiveWay:String?,isUseCoin:Int?,cartList: ArrayList<AddCartEntity>?,data: (CartOrderEntityStateEntity) -> Unit = { }) {

                // An id of 0 is sent as the literal "null"
                val newMemberReceiveAddressId= if(memberReceiveAddressId!=null&&memberReceiveAddressId==0){
                    "null"
                }else{
                    // Calling toString on a nullable Int also yields "null" when the id is null,
                    // so null and 0 are sent the same way; any other id, such as 15, becomes "15".
                    memberReceiveAddressId.toString()
                }

                val newPickupId= if(pickupId!=null&&pickupId==0){
                    "null"
                }else{
                    // Same rule as the address id: null or 0 becomes "null", and 8 becomes "8".
                    pickupId.toString()
                }


                        val map = ArrayMap<String, Any>().apply {
                            put("id", orderId)
                            put("shopId", shopId)
                            put("category", category)
                            put("memberReceiveAddressId", newMemberReceiveAddressId)
                            put("isUseCoin", isUseCoin)
                            put("pickupId", newPickupId)
                            put("pickupTime", pickupTime)
                            put("pickupDay", pickupDay)
                            put("note", note)
                            put("receiveWay", receiveWay)
                            put("productList", cartList)
                        }
                        apiService.updateGenerateConfirmOrder(map)
                            .doOnSubscribe {
                                addDisposable(it)
                            }
                            .compose(RxScheduler.sync())
                            .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                                override fun onError(e: ApiException) {
                                    showError(e)
                                    toastMsg("网络异常，请稍后重试")
                                }

                                override fun onSuccess(result: CartOrderEntityStateEntity) {
                                    showContent()
                                    // When the reply code is 0, the caller's receiveWay is copied
                                    // into result.data before data runs, so the callback sees the
                                    // requested way. If code is null or nonzero, or data is null,
                                    // the reply is passed on untouched.
                                    result.code?.apply {
                                        if (this == 0) {
                                            result.data?.receiveWay = receiveWay
                                        }
                                    }
                                    data(result)
                                }

                                override fun finished(isFinished: Boolean) {
                                    mView?.dismissLoad()
                                }
                            })
            }

                    /**
                     * Sends only the order id, shop id and receive way; the other order fields are
                     * not part of this request.
                     */
                    fun generateOrder(orderId:Int?,shopId:String?,receiveWay:String?, data: (OrderResponseEntity) -> Unit = { }
                    ) {

                        // orderId is nullable and goes into the map as null when absent.
                        val map = ArrayMap<String, Any>().apply {
                            put("id", orderId)
                            put("shopId", shopId)
                            put("receiveWay", receiveWay)
                        }
                        apiService.generateOrder(map)
                            .doOnSubscribe {
                                addDisposable(it)
                            }
                            .compose(RxScheduler.sync())
                            .subscribe(object : ApiCallBack<OrderResponseEntity>() {
                                override fun onError(e: ApiException) {
                                    showError(e)
                                    toastMsg("网络异常，请稍后重试")
                                }

                                override fun onSuccess(result: OrderResponseEntity) {
                                    showContent()
                                    data(result)
                                }

                                override fun finished(isFinished: Boolean) {
                                    mView?.dismissLoad()
                                }
                            })
                    }

                    /**
                     * Sends the items under the key "data" rather than "productList", next to
                     * shopId.
                     */
                    fun addCart(shopId:String?, cartList: ArrayList<SendAddCartEntity>, data: (AddCartStateEntity) -> Unit = { }
                    ) {

                        val map = ArrayMap<String, Any>().apply {
                                put("shopId", shopId)
                                put("data", cartList)
                            }
                            apiService.addCart(map)
                            .doOnSubscribe {
                                addDisposable(it)
                                }
                                .compose(RxScheduler.sync())
                                .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                                // An error only shows the error state. There is no toast, and the
                                // empty finished hook does not dismiss loading.
                                override fun onError(e: ApiException) {
                                showError(e)
                                }

                                override fun onSuccess(result: AddCartStateEntity) {
                                showContent()
                                data(result)
                                }

                                override fun finished(isFinished: Boolean) {

                                }
                        })
    }

    /**
     * The order id and password are passed as direct endpoint arguments instead of a map. The
     * result uses the same state entity as the cart calls.
     */
    fun useCoinsPay(orderId:Int,pwd:String,data: (AddCartStateEntity) -> Unit = { }) {


        apiService.useCoinsPay(orderId,pwd)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }


    /**
     * Shows the loading indicator itself before the request. The SKU list comes back with the
     * original product, so the view knows which product the list belongs to.
     */
    fun getShopProductSkuList(product:ShopProductEntity){
        mView?.showLoading()
        apiService.getShopProductSkuList(product.id)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<SkuStockListEntity>>() {
                // This success path does not call showContent, unlike the lambda-based methods;
                // the view method alone decides how to display the list.
                override fun onSuccess(data: ArrayList<SkuStockListEntity>) {
                    mView?.getShopProductSkuList(product,data)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * Loads the user's package info for the given shop and passes it to data. Error and finish
     * handling match loadShopDetail: error state, toast, then loading dismissed.
     */
    fun getShopUserPackageInfo(shopId:String, data: (UserPackageInfo) -> Unit = { }) {

        apiService.getShopUserPackageInfo(shopId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<UserPackageInfo>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: UserPackageInfo) {
                    showContent()
                    data(result)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * Forwards directly to the view, with no request of its own; it does nothing when no view is
     * attached.
     */
    fun showPopupLoading() {
        mView?.showPopupLoading()
    }

    /**
     * Like getShopProductSkuList, it shows loading itself and then delivers the result to a view
     * method.
     */
    fun getShopList(shopId:String){
        mView?.showLoading()
        apiService.getShopList(shopId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<B2bShopEntity>() {
                override fun onSuccess(data: B2bShopEntity) {

                    // If the reply's data or its shopInfoList is null, an empty list is passed
                    // instead, so the view always receives a non-null list.
                    mView?.getShopList(data.data?.shopInfoList ?: arrayListOf())
                }

                // An error produces no error state and no toast here; the finished hook still
                // hides the loading indicator.
                override fun onError(e: ApiException) {

                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

}
