/*
 * Fetches one shop's details and pages of its products. Each request registers its disposable with
 * the base presenter when subscribed and is routed through RxScheduler.sync(). Detail results go
 * to a caller-supplied lambda, while product pages go to the view's getShopProductList together
 * with the load-more flag. Fresh loads and load-more calls share one page counter.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopHotelDetailPresenter  : BasePresenter<OneNewsOneShopHotelDetailView>() {

    /**
     * Holds the number of the most recently requested product page.
     */
    private var page = 1
    /**
     * The callback defaults to a no-op; on success the view is switched to content before the
     * callback runs, and errors go only to showError.
     */
    fun loadShopDetail(id: String, data: (result: OneShopDetailEntity) -> Unit = {}) {
        apiService.getShopDetail(id = id)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OneShopDetailEntity>() {
                override fun onSuccess(result: OneShopDetailEntity) {
                    showContent()
                    data.invoke(result)
                }

                override fun onError(error: ApiException) {
                    showError(error)
                }

                override fun finished(success: Boolean) {}
            })
    }


    fun getShopProductList(productCategoryId: Int?= null, receiveWay: String?= null,  isLoadMore: Boolean = false) {
        // A fresh load resets to 0 and then requests page 1. Each load-more then asks for 2, 3,
        // and so on; a failed load-more is asked for again next time.
        if (!isLoadMore) page = 0
        apiService.getShopProductList(productCategoryId, receiveWay, ++page)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                override fun onSuccess(result: ArrayList<ShopProductEntity>) {
                    // Each product is stamped with the requested category id, so products from an
                    // unfiltered request carry null.
                    result.forEach{
                        it.productCategoryId = productCategoryId
                    }
                    mView?.getShopProductList(isLoadMore,result)
                }

                // A failure steps a load-more page back and reports the error to the view.
                override fun onError(error: ApiException) {
                    if (isLoadMore) page--
                    showError(error)
                }

                override fun finished(success: Boolean) {}
            })
    }

}
