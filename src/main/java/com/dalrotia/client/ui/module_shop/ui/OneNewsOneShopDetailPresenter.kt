/*
 * Wraps the shop-detail, cart, order and coin-payment requests of one screen; each public method
 * builds a request, sends it through apiService and hands the result to a caller-supplied lambda.
 * The requests share one chain: doOnSubscribe registers the subscription with addDisposable, the
 * stream is composed with RxScheduler.sync(), and an ApiCallBack routes the outcome to showContent
 * or showError on the inherited view. Most methods call mView?.dismissLoad() in finished;
 * getCartListByShop and addCart leave it empty. The order calls run in sequence: a confirm-order
 * call, then updateGenerateConfirmOrder to set delivery details, then generateOrder and optionally
 * useCoinsPay.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 * Open so a subclass can add behaviour; mView is null-checked with ?. wherever it is used, so view
 * calls are skipped once no view is attached.
 */
open class OneNewsOneShopDetailPresenter : BasePresenter<OneNewsOneShopDetailView>() {


    /**
     * Fetches one shop by id; on success the content state is shown before the callback runs, so
     * the callback sees the view already switched to content.
     */
    fun loadShopDetail(id: String, data: (OneShopDetailEntity) -> Unit = {}) {
        apiService.getShopDetail(id).doOnSubscribe {
            // Registering the disposable at subscribe time lets the base presenter dispose the
            // request even before a response arrives.
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<OneShopDetailEntity>() {
            override fun onSuccess(result: OneShopDetailEntity) {
                showContent()
                data(result)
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
     * Loads the cart saved for a shop; on failure the error state is shown with no toast.
     */
    fun getCartListByShop(id: String, data: (ArrayList<AddCartEntity>) -> Unit = {}) {
        apiService.getCartListByShop(id).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<AddCartEntity>>() {
            override fun onSuccess(result: ArrayList<AddCartEntity>) {
                showContent()
                data(result)
            }

            override fun onError(e: ApiException) {
                showError(e)
            }

            // Nothing is dismissed here, so a loading indicator shown by the caller stays up
            // unless the caller hides it.
            override fun finished(isFinished: Boolean) {

            }
        })
    }

    /**
     * A null shopId is passed to apiService as is; the result type matches addCart, so callers can
     * read both the same way.
     */
    fun clearCart(shopId: String?, data: (AddCartStateEntity) -> Unit = {}) {
        apiService.clearCart(shopId).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<AddCartStateEntity>() {
            override fun onSuccess(result: AddCartStateEntity) {
                showContent()
                data(result)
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
     * Picks one of three confirm-order endpoints; all three send shopId, receiveWay and the full
     * cartList as productList in an ArrayMap body.
     */
    fun generateConfirmOrder(shopId: String?, receiveWay: String?, cartList: ArrayList<AddCartEntity>, data: (CartOrderEntityStateEntity) -> Unit = {}) {

        // Only the exact string "7" takes this branch, and it runs even when cartList is empty.
        if (receiveWay == "7") {
            apiService.generateConfirmCouponOrder(ArrayMap<String, Any>().apply {
                put("shopId", shopId)
                put("receiveWay", receiveWay)
                put("productList", cartList)
            }).doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                override fun onSuccess(result: CartOrderEntityStateEntity) {
                    showContent()
                    data(result)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }
            })
        } else {
            // With any other receiveWay and an empty cart, no request is made, so neither the
            // callback nor dismissLoad runs.
            if (cartList.size > 0) {
                // Only the first cart item decides the endpoint; formData on later items is
                // ignored.
                val formData = cartList[0].formData
                // A null or empty formData goes to the plain endpoint, so a list whose first item
                // has an empty formData is sent without a formData field.
                if (formData == null || formData.isEmpty()) {
                    apiService.generateConfirmOrder(ArrayMap<String, Any>().apply {
                        put("shopId", shopId)
                        put("receiveWay", receiveWay)
                        put("productList", cartList)
                    }).doOnSubscribe {
                        addDisposable(it)
                    }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                        override fun onSuccess(result: CartOrderEntityStateEntity) {
                            showContent()
                            data(result)
                        }

                        override fun onError(e: ApiException) {
                            showError(e)
                            toastMsg("网络异常，请稍后重试")
                        }

                        override fun finished(isFinished: Boolean) {
                            mView?.dismissLoad()
                        }
                    })
                } else {
                    // The school endpoint is the only one that also sends formData, copied from
                    // the first cart item.
                    apiService.generateConfirmSchoolOrder(ArrayMap<String, Any>().apply {
                        put("shopId", shopId)
                        put("formData", formData)
                        put("receiveWay", receiveWay)
                        put("productList", cartList)
                    }).doOnSubscribe {
                        addDisposable(it)
                    }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
                        override fun onSuccess(result: CartOrderEntityStateEntity) {
                            showContent()
                            data(result)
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
            }
        }
    }

    /**
     * Sends the user's chosen delivery details for an existing confirm order; every argument is
     * nullable and goes into the body unchecked, except the two ids that are turned into strings
     * first.
     */
    fun updateGenerateConfirmOrder(orderId: Int?, shopId: String?, category: String?, memberReceiveAddressId: Int?, pickupId: Int?, pickupDay: String?, pickupTime: String?, note: String?, receiveWay: String?, isUseCoin: Int?, cartList: ArrayList<AddCartEntity>?, data: (CartOrderEntityStateEntity) -> Unit = {}) {
        // Both null and 0 become the text "null", while any other id becomes its digits: 12 gives
        // "12", 0 gives "null", null gives "null" through the string template.
        var memberReceiveAddressIds: String = if (memberReceiveAddressId == null || memberReceiveAddressId != 0) {
            "$memberReceiveAddressId"
        }else{
            "null"
        }
        // Same mapping as the address id: pickupId 5 gives "5", and 0 or null give "null".
        var pickupIds: String = if (pickupId == null || pickupId != 0) {
            "$pickupId"
        }else{
            "null"
        }
        // The two ids travel as strings while orderId and isUseCoin stay as numbers or null.
        apiService.updateGenerateConfirmOrder(ArrayMap<String, Any>().apply {
            put("id", orderId)
            put("shopId", shopId)
            put("category", category)
            put("memberReceiveAddressId", memberReceiveAddressIds)
            put("isUseCoin", isUseCoin)
            put("pickupId",pickupIds)
            put("pickupTime", pickupTime)
            put("pickupDay", pickupDay)
            put("note", note)
            put("receiveWay", receiveWay)
            put("productList", cartList)
        }).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CartOrderEntityStateEntity>() {
            override fun onSuccess(result: CartOrderEntityStateEntity) {
                showContent()
                // When code is 0, the receiveWay sent in the request is copied onto result.data
                // before the callback, so the caller reads back the value it passed; with another
                // code, or null data, the result is passed on unchanged.
                if (result.code == 0){
                    result.data?.receiveWay = receiveWay
                }
                data(result)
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
     * Turns the confirm order identified by orderId into a real order; only id, shopId and
     * receiveWay are sent, so the other details must already have been set through
     * updateGenerateConfirmOrder.
     */
    fun generateOrder(orderId: Int?, shopId: String?, receiveWay: String?, data: (OrderResponseEntity) -> Unit = {}) {
        apiService.generateOrder(ArrayMap<String, Any>().apply {
            put("id", orderId)
            put("shopId", shopId)
            put("receiveWay", receiveWay)
        }).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<OrderResponseEntity>() {
            override fun onSuccess(result: OrderResponseEntity) {
                showContent()
                data(result)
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
     * Uploads the cart lines for a shop; on error only the error state is shown, with no toast.
     */
    fun addCart(shopId: String?, cartList: ArrayList<SendAddCartEntity>, data: (AddCartStateEntity) -> Unit = {}) {
        apiService.addCart(ArrayMap<String, Any>().apply {
            put("shopId", shopId)
            // The list is sent under the key "data", not "productList" as in the order requests.
            put("data", cartList)
        }).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<AddCartStateEntity>() {
            override fun onSuccess(result: AddCartStateEntity) {
                showContent()
                data(result)
            }

            override fun onError(e: ApiException) {
                showError(e)
            }

            // Left empty, so no loading indicator is dismissed after adding to the cart.
            override fun finished(isFinished: Boolean) {


            }
        })
    }

    /**
     * Pays an order with coins; orderId and pwd are passed straight to apiService with no check,
     * and the result type is the same as the cart calls.
     */
    fun useCoinsPay(orderId: Int, pwd: String, data: (AddCartStateEntity) -> Unit = {}) {
        apiService.useCoinsPay(orderId, pwd).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<AddCartStateEntity>() {
            override fun onSuccess(result: AddCartStateEntity) {
                showContent()
                data(result)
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

}
