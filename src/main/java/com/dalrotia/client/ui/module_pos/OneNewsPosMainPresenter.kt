/*
 * Presenter for the POS main screen that sends scan payments, cashier data, product, order, print,
 * refund, payment-record and version requests to the API service, then passes the results to view
 * methods or to an onResult lambda given by the caller. Every network call registers its
 * subscription through addDisposable before the request runs. On success the call usually runs
 * showContent and then the callback. On error it runs showError and either the landscape popup or
 * a toast. The paged lists reset their counter to 0 on a fresh load and pre-increment it for each
 * request. setActivity must be called before any path that reaches showToastPopup or the login
 * redirect, because both dereference mActivity with !!.
 */
package com.dalrotia.client.ui.module_pos

import android.app.Activity
import android.content.Context
import android.util.ArrayMap

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.AppVersion
import com.brineno.guanhuaiclient.entity.MyPosDataAndCodeEntity
import com.brineno.guanhuaiclient.entity.NewMyCashDataEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.OrderListEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.PosAddCartEntity
import com.brineno.guanhuaiclient.entity.PosCartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.PosOrderPrint
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShopScanStateEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.module_pos.utils.UsbPrinter
import com.dalrotia.client.ui.popup.LandscapeToastPopup

class OneNewsPosMainPresenter : BasePresenter<OneNewsPosMainView>() {
    /**
     * The product list's counter. The product searches and the shop order list keep their own
     * (searchPage, orderPage), so a first-page load of one list never moves another's position.
     */
    private var page = 1
    /**
     * Page counter shared by searchShopPosProductList and getPosProductList, so a fresh load in
     * either one restarts the other's paging as well.
     */
    private var searchPage = 0
    /**
     * Used only by getShopOrderList.
     */
    private var orderPage = 0
    /**
     * Used only by getRecordLog and reset by it in the same way as the product counters.
     */
    private var recordPage = 0

    /**
     * Host activity set by setActivity. showToastPopup and enterCash's login redirect read it with
     * !!, so it must not be null when either runs.
     */
    private var mActivity: Activity? = null

    fun scanCode(
        code: String,
        amount: String,
        coinId: String,
        shopId: String,
        type: String,
        password: String,
        onResult: (ShopScanStateEntity) -> Unit = {}
    ) {
        // Sends the fixed tag "pos" together with the password. This method does not open a
        // loading view, but finished always calls dismissLoad.
        getApiService().shopScanCode(ArrayMap<String, Any?>().apply {
            put("code", code)
            put("amount", amount)
            put("coinId", coinId)
            put("shopId", shopId)
            put("type", type)
            put("tag", "pos")
            put("password", password)
        })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ShopScanStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    showToastPopup("网络异常，请稍后重试")
                }

                // The caller's lambda runs only on success. On failure the caller gets only the
                // error handling and the network popup, and no result.
                override fun onSuccess(data: ShopScanStateEntity) {
                    showContent()
                    onResult.invoke(data)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    fun orderScanCode(
        code: String,
        orderId: String,
        shopId: String,
        onResult: (ShopScanStateEntity) -> Unit = {}
    ) {
        // Does not open a loading view itself, but finished always calls dismissLoad.
        getApiService().posScanCode(ArrayMap<String, Any?>().apply {
            // Unlike scanCode, this call sends only the code, order id and shop id, with no
            // amount, coin, type, password or tag.
            put("code", code)
            put("orderId", orderId)
            put("shopId", shopId)
        })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ShopScanStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    showToastPopup("网络异常，请稍后重试")
                }

                override fun onSuccess(data: ShopScanStateEntity) {
                    showContent()
                    onResult.invoke(data)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * The response is an envelope, and only its data part reaches onResult. A non-zero code never
     * reaches onResult and is shown to the user as a message.
     */
    fun enterCash(onResult: (NewMyCashDataEntity) -> Unit = {}) {
        getApiService().enterCash()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<MyPosDataAndCodeEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    showToastPopup("网络异常，请稍后重试")
                }

                override fun onSuccess(data: MyPosDataAndCodeEntity) {
                    showContent()
                    // The callback always gets a non-null entity. For example, code 0 with data
                    // null delivers a freshly constructed NewMyCashDataEntity, not null.
                    if (data.code == 0){
                        if (data.data != null) {
                            onResult.invoke(data.data)
                        }else {
                            onResult.invoke(NewMyCashDataEntity())
                        }
                    }else{
                        // Only code 500 with the exact message 用户未登录 (not logged in) opens the
                        // login route and finishes the host activity. Any other 500 message, and
                        // any other code, only shows the server's message, or an empty popup if
                        // the message is null.
                        if (data?.code == 500){
                            //未登录
                            if (data.message == "用户未登录"){
                                ARouter.getInstance().build("/MODULE_POS/OneNewsPosLoginActivity").navigation()
                                mActivity!!.finish()
                            }
                            showToastPopup(data.message ?: "")
                        }else{
                            showToastPopup(data.message ?: "")
                        }
                    }
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * 店铺详情
     */
    fun loadShopDetail(id: String, onResult: (OneShopDetailEntity) -> Unit = {}) {
        // The shop id is passed to the API as given, and the entity goes unchanged to onResult.
        getApiService().getShopDetail(id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OneShopDetailEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    showToastPopup("网络异常，请稍后重试")
                }

                override fun onSuccess(data: OneShopDetailEntity) {
                    showContent()
                    onResult.invoke(data)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    fun getShopProductList(productCategoryId: Int? = null,receiveWay: String? = null, isLoadMore: Boolean = false) {
        // A fresh load sets page to 0, and the pre-increment below sends page 1. Each load-more
        // then sends the next number: 1, then 2, then 3.
        if (!isLoadMore) page = 0
        getApiService().getShopPosProductList(productCategoryId,receiveWay, ++page)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                override fun onError(e: ApiException?) {
                    // Rolls back the failed pre-increment so that the next load-more asks for the
                    // same page again. For example, with page at 2 a load-more sends 3; if that
                    // fails, page returns to 2 and the retry sends 3 again.
                    page--
                    showError(e)
                    showToastPopup("网络异常，请稍后重试")
                }

                override fun onSuccess(data: ArrayList<ShopProductEntity>) {
                    // Tags every product with the category it was requested under, which is null
                    // when no category was given. The view can therefore tell which category a
                    // batch belongs to.
                    data.forEach { it.productCategoryId = productCategoryId }
                    mView?.getShopProductList(isLoadMore, data)
                }

                // Nothing is dismissed here. The list reaches the view only through
                // getShopProductList, together with isLoadMore so the view can tell appending from
                // replacing.
                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    fun searchShopPosProductList(receiveWay: String? = null,keyword: String, isLoadMore: Boolean = false) {
        // Same reset-then-pre-increment rule as getShopProductList, but on the shared searchPage
        // counter.
        if (!isLoadMore) searchPage = 0
        getApiService().searchShopPosProductList(receiveWay,keyword, ++searchPage)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                // A failed search shows nothing to the user. It only rolls back the counter so
                // that the next load-more repeats the same page.
                override fun onError(e: ApiException?) {
                    searchPage--
                }

                override fun onSuccess(data: ArrayList<ShopProductEntity>) {
                    mView?.searchShopProductList(isLoadMore, data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * With the default empty keyword this returns the plain listing. Any non-empty keyword routes
     * the same response to the view's search callback.
     */
    fun getPosProductList(shopId: Int? = null,isLoadMore: Boolean = false,keyWord:String = "") {
        if (!isLoadMore) searchPage = 0
        //关键字为空时回调商品列表，否则回调搜索结果
        getApiService().getPosProductList(shopId, ++searchPage,keyWord)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                override fun onError(e: ApiException?) {
                    searchPage--
                }

                // Both branches share searchPage, so a search and a plain listing reset each
                // other's paging.
                override fun onSuccess(data: ArrayList<ShopProductEntity>) {
                    if (keyWord.isEmpty()){
                        mView?.getPosProductList(isLoadMore, data)
                    }else{
                        mView?.searchShopProductList(isLoadMore, data)
                    }
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    fun getShopProductSkuList(product: ShopProductEntity) {
        // Opens the view's loading state before the request. The product is passed back to the
        // view together with its SKU list, so the view knows which product the SKUs belong to.
        mView?.showLoading()
        getApiService().getShopProductSkuList(product.id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<SkuStockListEntity>>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    showToastPopup("网络异常，请稍后重试")
                }

                override fun onSuccess(data: ArrayList<SkuStockListEntity>) {
                    mView?.getShopProductSkuList(product, data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * Must be called before any method here can reach showToastPopup, because that method
     * dereferences mActivity with !!.
     */
    fun setActivity(activity: Activity) {
        mActivity = activity
    }

    /**
     * 横屏Toast
     */
    fun showToastPopup(message: String) {
        // Neither an outside touch nor the back button closes this popup, and a new popup is built
        // on mActivity for every message.
        XPopup.Builder(mActivity!!)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                LandscapeToastPopup(mActivity!!, message)
            )
            .show()
    }

    fun generateConfirmOrder(shopId: String?, receiveWay: String?, cartList: ArrayList<PosAddCartEntity>, onResult: (PosCartOrderEntityStateEntity) -> Unit = {}) {
        // The whole cart list goes into the request body as one value under productList, next to
        // the shop id and the receive way, each of which may be null.
        getApiService().generatePosConfirmOrder(ArrayMap<String, Any?>().apply {
                put("shopId", shopId)
                put("receiveWay", receiveWay)
                put("productList", cartList)
            })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<PosCartOrderEntityStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    showToastPopup("网络异常，请稍后重试")
                }

                override fun onSuccess(data: PosCartOrderEntityStateEntity) {
                    showContent()
                    onResult.invoke(data)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * The order id is sent under the key id, not orderId.
     */
    fun generateOrder(orderId: Int?, shopId: String?, receiveWay: String?, onResult: (OrderResponseEntity) -> Unit = {}) {
        getApiService().generatePosOrder(ArrayMap<String, Any?>().apply {
                put("id", orderId)
                put("shopId", shopId)
                put("receiveWay", receiveWay)
            })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OrderResponseEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    showToastPopup("网络异常，请稍后重试")
                }

                override fun onSuccess(data: OrderResponseEntity) {
                    showContent()
                    onResult.invoke(data)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * Uses a separate print-data endpoint and does not print anything itself; the returned text is
     * meant for printReceipt.
     */
    fun printOrder(orderId: Int, onResult: (String) -> Unit = {}) {
        getApiService().printOrder(orderId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<PosOrderPrint>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    showToastPopup("网络异常，请稍后重试")
                }

                override fun onSuccess(data: PosOrderPrint) {
                    showContent()
                    // Any failure collapses to an empty string: code 0 with data null gives "",
                    // and any non-zero code gives "". A network error calls onResult not at all,
                    // so callers should check for an empty result before printing.
                    if (data.code == 0){
                        onResult.invoke(data.data ?: "")
                    }else{
                        onResult.invoke("")
                    }
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    fun printReceipt(context: Context,text: String) {
        // Runs directly on the caller's thread, outside the Rx chains and the addDisposable
        // tracking that the other methods use.
        UsbPrinter.print(context,text)
    }

    fun getShopOrderList(type: Int, shopId: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) orderPage = 0
        // Pages with its own counter. A fresh load sends page 1.
        getApiService().getPosShopOrderList(type, shopId, ++orderPage)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OrderListEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    showToastPopup("网络异常，请稍后重试")
                }

                override fun onSuccess(data: OrderListEntity) {
                    showContent()
                    // A null list from the server becomes an empty list, so the view never
                    // receives null.
                    mView?.getOrderDataSuccess(isLoadMore, data.list ?: arrayListOf())
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * Takes a required callback with no default, and the callback runs only on success.
     */
    fun checkAppVersion(checkSuccess: (AppVersion) -> Unit) {
        getApiService().checkPosAppVersion()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AppVersion>() {
                override fun onError(ex: ApiException?) {
                    // Errors go through the base toast instead of the landscape popup, so this
                    // path never touches mActivity. Nothing is dismissed here either.
                    toast(ex)
                }

                override fun onSuccess(data: AppVersion) {
                    checkSuccess.invoke(data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    fun getRecordLog(shopId:String,way:String,isLoadMore:Boolean = false){
        if (!isLoadMore) recordPage = 0
        // Same paging rule as the product lists: a fresh load sends page 1, and each load-more
        // sends the next number.
        getApiService().getPosShopCoinsLog(shopId, way,null, ++recordPage)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<UserPaymentRecordEntity>>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    // Reports errors through toastMsg instead of showToastPopup, so this error
                    // path does not need mActivity.
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: ArrayList<UserPaymentRecordEntity>) {
                    showContent()
                    mView?.getRecordLogSuccess(isLoadMore, data)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    /**
     * Sends the order id and the agree flag as two separate arguments. The popup loading view
     * opened before the request is closed again in finished.
     */
    fun orderRefund(orderId: Int, agree: Int, onResult: (AddCartStateEntity) -> Unit = {}) {
        mView?.showPopupLoading()
        getApiService().refundUserCoin(orderId, agree)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: AddCartStateEntity) {
                    showContent()
                    onResult.invoke(data)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

    fun refundUserOrder(orderId: Int, agree: Int, onResult: (AddCartStateEntity) -> Unit = {}) {
        mView?.showPopupLoading()
        getApiService().refundUserOrder(ArrayMap<String, Any?>().apply {
                // Sends a single order id under the plural key ids, together with the fixed tag
                // pos. The agree flag goes in as status, unlike orderRefund, which passes it as a
                // separate argument.
                put("ids", orderId)
                put("tag", "pos")
                put("status", agree)
            })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: AddCartStateEntity) {
                    showContent()
                    onResult.invoke(data)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

}
