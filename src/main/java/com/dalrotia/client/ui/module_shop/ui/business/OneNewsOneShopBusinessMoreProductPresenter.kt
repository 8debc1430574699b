/*
 * Runs a shop screen's product and cart flow against apiService: it pages through a shop's
 * products, loads stock for one product, adds to and clears the cart, builds and updates confirm
 * orders, and pays with coins. Every method follows one pattern: build the request, register the
 * subscription through addDisposable in doOnSubscribe, apply RxScheduler.sync(), and handle the
 * outcome in an ApiCallBack. Results go either to the view (mView) or to a lambda the caller
 * passes in, whose default does nothing. The only state kept between calls is the page counter
 * used by getShopProductList. Request bodies are built as ArrayMap key/value maps.
 */
package com.dalrotia.client.ui.module_shop.ui.business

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

/**
 * Holds one mutable field, the page counter. Every other value goes straight from the response to
 * the view or a callback.
 */
class OneNewsOneShopBusinessMoreProductPresenter :
    BasePresenter<OneNewsOneShopBusinessMoreProductView>() {
    /**
     * Page number of the last product request. If load-more is called before any first-page load,
     * the 1 here is pre-incremented and that first request asks for page 2.
     */
    private var page = 1

    /**
     * Loads one page of products, optionally filtered by category and receive way, and passes
     * isLoadMore to the view together with the list.
     */
    fun getShopProductList(
        productCategoryId: Int? = null,
        receiveWay: String? = null,
        isLoadMore: Boolean = false
    ) {
        mView?.showLoading()
        if (!isLoadMore) {
            // With no load-more the counter is reset to 0 so the pre-increment below requests page
            // 1. Each load-more call requests the next page, e.g. 1, 2, 3. The counter is advanced
            // before the request is made, and stepped back if the request fails.
            page = 0
        }
        // ++page runs when the request is built, so the counter already holds the new page while
        // the request is in flight. Two overlapping load-more calls each advance it, asking for
        // two different pages.
        apiService.getShopProductList(productCategoryId, receiveWay, ++page)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }

                override fun onError(e: ApiException) {
                    // Steps the counter back so the next load-more asks for the same page again.
                    // For example, after a failed request for page 3, page returns to 2 and the
                    // next ++page asks for 3. No showError runs here, so this callback reports
                    // nothing for a failed page.
                    page--
                }

                override fun onSuccess(data: ArrayList<ShopProductEntity>) {
                    // Stamps each product with the category id it was requested under. That id is
                    // null when no filter was given, so the stamp may be null.
                    data.forEach {
                        it.productCategoryId = productCategoryId
                    }
                    mView?.getShopProductList(isLoadMore, data)
                }
            })
    }

    /**
     * 获取产品的库存信息
     */
    fun getShopProductSkuList(product: ShopProductEntity) {
        mView?.showLoading()
        // Fetches the SKU stock entries for product.id. The same product object is handed back to
        // the view with the list, pairing the stock with its product.
        apiService.getShopProductSkuList(product.id)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<SkuStockListEntity>>() {
                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: ArrayList<SkuStockListEntity>) {
                    mView?.getShopProductSkuList(product, data)
                }
            }
            )
    }

    /**
     * 订单支付
     */
    fun useCoinsPay(
        orderId: Int,
        pwd: String,
        data: (AddCartStateEntity) -> Unit = {}
    ) {
        // Pays the given order with coins, using pwd. The outcome reaches the caller only through
        // the data lambda.
        apiService.useCoinsPay(orderId, pwd)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
                override fun onError(e: ApiException) {
                    showError(e)
                    // On failure, showError and a fixed toast both run, so the user may see two
                    // messages.
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }
            })
    }

    /**
     * 将指定的商品添加到购物车中
     */
    fun addCart(
        shopId: String?,
        cartList: ArrayList<SendAddCartEntity>,
        data: (AddCartStateEntity) -> Unit = {}
    ) {
        // apiService.run is used only to call its addCart. The body carries the shopId and the
        // list of cart entries under "data".
        apiService.run {
            addCart(ArrayMap<String, Any>().apply {
                put("shopId", shopId)
                put("data", cartList)
            })
        }
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun finished(isFinished: Boolean) {

                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                // The cart result is passed to the data lambda without any check of its contents.
                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }
            })
    }

    /**
     *  生成后立即下单
     */
    fun generateOrder(
        orderId: Int?,
        shopId: String?,
        receiveWay: String?,
        data: (OrderResponseEntity) -> Unit = {}
    ) {
        apiService.run {
            // Sends the order id, shop id and receive way to create the order. The
            // OrderResponseEntity goes to the data lambda unchanged.
            generateOrder(
                ArrayMap<String, Any>().apply {
                    put("id", orderId)
                    put("shopId", shopId)
                    put("receiveWay", receiveWay)
                }
            )
        }.doOnSubscribe {
            addDisposable(it)
        }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OrderResponseEntity>() {
                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }

                override fun onError(e: ApiException) {
                    showError(e)
                    // Same failure handling as useCoinsPay: showError followed by a fixed toast.
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: OrderResponseEntity) {
                    showContent()
                    data(result)
                }
            })
    }

    /**
     *  更新确认订单
     */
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
        cartList: ArrayList<AddCartEntity>?,
        data: (CartOrderEntityStateEntity) -> Unit = {},
        error: () -> Unit = {}
    ) {
        // Converts the address id to text before sending. 0 becomes the text "null". Any other
        // value goes through toString(), so 12 becomes "12" and a null Int? also becomes "null".
        val updateMemberReceiveAddressId = if (memberReceiveAddressId == 0) {
            "null"
        } else {
            memberReceiveAddressId.toString()
        }
        // The body mirrors the parameters one to one under fixed keys. The cart entries go under
        // "productList", not under "data" as in addCart.
        apiService.run {
            updateGenerateConfirmOrder(
                ArrayMap<String, Any>().apply {
                    put("id", orderId)
                    put("shopId", shopId)
                    put("category", category)
                    put("memberReceiveAddressId", updateMemberReceiveAddressId)
                    put("isUseCoin", isUseCoin)
                    put("pickupId", pickupId)
                    put("pickupTime", pickupTime)
                    put("pickupDay", pickupDay)
                    put("note", note)
                    put("receiveWay", receiveWay)
                    put("productList", cartList)
                }
            )
        }
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(
                object : ApiCallBack<CartOrderEntityStateEntity>() {
                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }

                    override fun onError(e: ApiException) {
                        // On failure only the error lambda runs, with no showError or toast. Any
                        // reporting is left to the caller.
                        error()
                    }

                    override fun onSuccess(result: CartOrderEntityStateEntity) {
                        showContent()
                        // Only when result.code is 0 is the requested receiveWay copied onto
                        // result.data, and only if data is non-null. Other codes reach the data
                        // lambda unchanged.
                        if (result.code == 0) {
                            result.data?.receiveWay = receiveWay
                        }
                        data(result)
                    }
                })
    }

    /**
     *  生成确认订单
     */
    fun generateConfirmOrder(
        shopId: String?,
        receiveWay: String?,
        cartList: ArrayList<AddCartEntity>,
        data: (CartOrderEntityStateEntity) -> Unit = {}
    ) {
        // A receiveWay of exactly "7" sends the request to generateConfirmCouponOrder. Any other
        // value, including null, uses generateConfirmOrder. Both branches send the same three-key
        // body and handle the result the same way.
        if (receiveWay == "7") {
            apiService.run {
                generateConfirmCouponOrder(
                    ArrayMap<String, Any>().apply {
                        put("shopId", shopId)
                        put("receiveWay", receiveWay)
                        put("productList", cartList)
                    }
                )
            }
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(result: CartOrderEntityStateEntity) {
                        showContent()
                        data(result)
                    }
                })
        } else {
            apiService.run {
                generateConfirmOrder(
                    ArrayMap<String, Any>().apply {
                        put("shopId", shopId)
                        put("receiveWay", receiveWay)
                        put("productList", cartList)
                    }
                )
            }
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(result: CartOrderEntityStateEntity) {
                        showContent()
                        data(result)
                    }
                })
        }
    }

    /**
     * 清空购物车数据
     */
    fun clearCart(shopId: String?, data: (AddCartStateEntity) -> Unit = {}) {
        // Asks the server to clear the cart for shopId. The AddCartStateEntity result goes to the
        // data lambda.
        apiService.clearCart(shopId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }

                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }
            })
    }

    /**
     *   获取当前购物车数据
     */
    fun getCartListByShop(id: String, data: (ArrayList<AddCartEntity>) -> Unit = {}) {
        // Loads the current cart entries for the shop with this id and passes the list to the data
        // lambda. On failure only showError runs, and the lambda is not called.
        apiService.getCartListByShop(id)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<AddCartEntity>>() {
                override fun finished(isFinished: Boolean) {

                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: ArrayList<AddCartEntity>) {
                    showContent()
                    data(result)
                }
            })
    }

}
