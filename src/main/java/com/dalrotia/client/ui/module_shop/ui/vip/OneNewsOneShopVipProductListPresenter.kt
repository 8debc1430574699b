/*
 * Drives a VIP package product list and its cart-to-order flow against ApiService. Each method
 * builds a request, often an ArrayMap body, registers the subscription with addDisposable and runs
 * it through RxScheduler.sync(). It then hands the result either to a caller-supplied lambda or to
 * the view. The cart lists returned by getCartListByShop fit the list parameter of
 * generateConfirmOrder, and the order id used by updateGenerateConfirmOrder, generateOrder and
 * useCoinsPay is passed in by the caller at each step. The only state the presenter keeps is the
 * page counter used by queryPackageProductCondition. Every failure path calls showError, and
 * several also show a toast and dismiss the loading view in finished.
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

/**
 * mView, apiService, addDisposable, showError, showContent and toastMsg are used here without
 * being declared in this class.
 */
class OneNewsOneShopVipProductListPresenter : BasePresenter<OneNewsOneShopVipProductListView>() {
    // 加载 页码
    private var page = 1

    /**
     * 查看购物车数据
     */
    fun getCartListByShop(id: String, packageId: String?,
                          callback: (ArrayList<AddCartEntity>) -> Unit = {}) {
        // A null packageId is sent as an empty string. The default callback does nothing, so a
        // caller that omits it only sees the view switched to content.
        apiService.getCartListByShop(id, packageId ?: "")
            .doOnSubscribe {
                // Registering the subscription with addDisposable ties its lifetime to the
                // presenter's other requests.
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<AddCartEntity>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: ArrayList<AddCartEntity>) {
                    showContent()
                    callback.invoke(result)
                }

                // Left empty, so this request never calls dismissLoad, unlike clearCart and the
                // order methods.
                override fun finished(isFinished: Boolean) {

                }

            })
    }

    /**
     * 清空购车中的商品
     */
    fun clearCart(shopId: String?, packageId: String?,
                  callback: (AddCartStateEntity) -> Unit = {}) {
        apiService.clearCart(shopId, packageId ?: "")
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    // Besides showError, a fixed toast is shown whatever the ApiException holds.
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    callback.invoke(result)
                }

                override fun finished(isFinished: Boolean) {
                    // dismissLoad is called here rather than in onSuccess or onError, and the
                    // isFinished flag is not checked.
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * 购物车确认订单
     */
    fun generateConfirmOrder(
        shopId: String?,
        packageId: String?,
        receiveWay: String?, cartList: ArrayList<AddCartEntity>,
        callback: (CartOrderEntityStateEntity) -> Unit = {}
    ) {
        // receiveWay "7" selects generateConfirmCouponOrder. Any other value, including null, goes
        // to generateConfirmOrder: "1" goes there, and so does null. Both branches build the same
        // four-key body and handle the result the same way, so only the endpoint differs.
        if (receiveWay == "7") {
            val arrayMap = ArrayMap<String, Any>()
            // shopId and packageId may be null and are stored as they are. packageId travels under
            // the key userPackageId.
            arrayMap["shopId"] = shopId
            arrayMap["userPackageId"] = packageId
            arrayMap["receiveWay"] = receiveWay
            arrayMap["productList"] = cartList

            apiService.generateConfirmCouponOrder(arrayMap)
                .doOnSubscribe {
                    addDisposable(it)
                }.compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(result: CartOrderEntityStateEntity) {
                        showContent()
                        callback.invoke(result)
                    }

                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }
                })
        } else {
            val arrayMap = ArrayMap<String, Any>()
            arrayMap["shopId"] = shopId
            arrayMap["userPackageId"] = packageId
            arrayMap["receiveWay"] = receiveWay
            arrayMap["productList"] = cartList

            apiService.generateConfirmOrder(arrayMap)
                .doOnSubscribe {
                    addDisposable(it)
                }.compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(result: CartOrderEntityStateEntity) {
                        showContent()
                        callback.invoke(result)
                    }

                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }
                })
        }

    }

    /**
     * 更新确认订单
     */
    fun updateGenerateConfirmOrder(
        orderId: Int?,
        shopId: String?,
        packageId: String?,
        category: String?,
        memberReceiveAddressId: Int?, pickupId: Int?, pickupDay: String?, pickupTime: String?,
        note: String?,
        receiveWay: String?,
        isUseCoin: Int?,
        cartList: ArrayList<AddCartEntity>?,
        callback: (CartOrderEntityStateEntity) -> Unit = {}
    ) {
        // 地址
        val memberReceiveAddId = if (memberReceiveAddressId == 0) {
            "null"
        } else {
            // This branch also runs for a null id, because Kotlin's toString on a null Int yields
            // "null". So 0 and null both send the text "null", while 12 sends "12".
            memberReceiveAddressId.toString()
        }

        // pickupId follows the same mapping. These two entries therefore carry Strings, while
        // orderId and isUseCoin stay as Int? values.
        val pickupIds = if (pickupId == 0) {
            "null"
        } else {
            pickupId.toString()
        }

        val arrayMap = ArrayMap<String, Any>()
        arrayMap["id"] = orderId
        arrayMap["shopId"] = shopId
        arrayMap["userPackageId"] = packageId
        arrayMap["category"] = category
        arrayMap["memberReceiveAddressId"] = memberReceiveAddId
        arrayMap["isUseCoin"] = isUseCoin
        arrayMap["pickupId"] = pickupIds
        arrayMap["pickupTime"] = pickupTime
        arrayMap["pickupDay"] = pickupDay
        arrayMap["note"] = note
        arrayMap["receiveWay"] = receiveWay
        // cartList is nullable here, unlike in generateConfirmOrder, and a null list is stored as
        // is.
        arrayMap["productList"] = cartList

        apiService.updateGenerateConfirmOrder(arrayMap)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: CartOrderEntityStateEntity) {
                    showContent()
                    // The requested receiveWay is copied onto the returned data only when code is
                    // 0, so the callback sees the value that was sent. A nonzero code passes the
                    // result through untouched, and null data is skipped by the safe call.
                    if (result.code == 0) {
                        result.data?.receiveWay = receiveWay
                    }

                    callback.invoke(result)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     *
     * 提交订单
     */
    fun generateOrder(
        orderId: Int?,
        shopId: String?,
        packageId: String?,
        receiveWay: String?,
        callback: (OrderResponseEntity) -> Unit = {}
    ) {
        // Unlike the confirm steps, no product list is included. The order is identified only by
        // orderId together with shop, package and receive way.
        val arrayMap = ArrayMap<String, Any>()
        arrayMap["id"] = orderId
        arrayMap["shopId"] = shopId
        arrayMap["userPackageId"] = packageId
        arrayMap["receiveWay"] = receiveWay

        apiService.generateOrder(arrayMap)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OrderResponseEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: OrderResponseEntity) {
                    showContent()
                    callback.invoke(result)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }


    /**
     * 添加购物车
     */
    fun addCart(
        shopId: String?,
        cartList: ArrayList<SendAddCartEntity>,
        callback: (AddCartStateEntity) -> Unit = {}
    ) {
        val arrayMap = ArrayMap<String, Any>()
        arrayMap["shopId"] = shopId
        // Items go under the key data, not productList as in the order methods, and each item is a
        // SendAddCartEntity rather than an AddCartEntity.
        arrayMap["data"] = cartList

        apiService.addCart(arrayMap)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    // No toast is shown here, and finished below is empty, so this call never
                    // dismisses a loading view.
                    showError(e)
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    callback.invoke(result)
                }

                override fun finished(isFinished: Boolean) {

                }

            })
    }


    /**
     *使用余额下单
     */
    fun useCoinsPay(
        orderId: Int,
        pwd: String,
        packageId: String?,
        callback: (AddCartStateEntity) -> Unit = {}
    ) {
        // pwd is passed straight to the API alongside the order id. A null packageId becomes an
        // empty string, as in the other package-aware calls.
        apiService.useCoinsPay(orderId, pwd, packageId ?: "")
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
                    callback.invoke(result)
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }


   /**
    * Unlike the callback-based methods, this one shows loading itself and reports back through the
    * view. It passes the original product together with the fetched SKU list.
    */
   fun getShopProductSkuList(product: ShopProductEntity,packageId:String?){
       mView?.showLoading()
       apiService.getShopProductSkuList(product.id,packageId ?: "")
           .doOnSubscribe {
               addDisposable(it)
           }.compose(RxScheduler.sync())
           .subscribe(object : ApiCallBack<ArrayList<SkuStockListEntity>>(){
               // showContent is not called on success here. Only the view method receives the
               // data.
               override fun onSuccess(data: ArrayList<SkuStockListEntity>) {
                   mView?.apply {
                       getShopProductSkuList(product,data)
                   }
               }

               // Both outcomes reach dismissLoad through finished, which pairs with the
               // showLoading call at the start of the method.
               override fun finished(isFinished: Boolean) {
                   mView?.dismissLoad()
               }

               override fun onError(e: ApiException) {
                   showError(e)
                   toastMsg("网络异常，请稍后重试")
               }
           })
   }

    // 分页查询套餐商品，非加载更多时从第一页开始
    fun queryPackageProductCondition(shopId: String, packageId: Int, isLoadMore: Boolean = false) {
        // Loading is shown before the page counter changes, so it appears for fresh loads and
        // load-more alike.
        mView?.showLoading()
        // A fresh load resets page to 0 so the pre-increment below requests page 1. Each load-more
        // then asks for the next page (1, 2, 3, ...). page starts at 1, so a load-more before any
        // fresh load requests page 2. The counter moves forward before the request is sent,
        // and steps back if the request fails.
        if (!isLoadMore) page = 0
        // packageId is an Int here, while the other methods take it as a nullable String.
        apiService.queryPackageProductCondition(shopId, packageId, ++page)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                override fun onSuccess(data: ArrayList<ShopProductEntity>) {
                    mView?.apply {
                        // isLoadMore is passed through unchanged with the page's products.
                        getShopProductList(isLoadMore, data)
                    }
                }

                override fun finished(isFinished: Boolean) {
                    mView?.apply {
                        dismissLoad()
                    }
                }

                override fun onError(e: ApiException) {
                    // This undoes the pre-increment so the same page is asked for again next time.
                    // If page 3 fails, page returns to 2 and the next load-more requests 3. If a
                    // fresh load fails, page goes from 1 back to 0, so a following load-more
                    // requests page 1.
                    page--
                    showError(e)
                }
            })
    }

}
