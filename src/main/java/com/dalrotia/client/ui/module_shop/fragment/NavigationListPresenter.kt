/*
 * Fetches paged shop products for an optional category and receive way and passes each page to
 * NavigationListView. A private page counter is kept across calls. A fresh load resets it so the
 * request asks for page 1, and each load more asks for the next page.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import java.util.ArrayList

class NavigationListPresenter : BasePresenter<NavigationListView>() {
    private var page = 1
    fun getShopProductList(productCategoryId: Int? = null, receiveWay: String? = null, isLoadMore: Boolean = false) {
        mView?.showLoading()
        if (!isLoadMore) page = 0
        // Example: a fresh load sends 1, and a load more then sends 2. If that load more fails,
        // page drops back to 1.
        apiService.getShopProductList(productCategoryId, receiveWay, ++page)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                override fun onSuccess(data: ArrayList<ShopProductEntity>) {
                    // Each product is stamped with the requested category id, or null when none
                    // was passed.
                    data.forEach { it.productCategoryId = productCategoryId }
                    mView?.getShopProductList(data)
                }
                override fun onError(e: ApiException?) {
                    page--
                }
                override fun finished(isSuccess: Boolean) {}
            })
    }
}
