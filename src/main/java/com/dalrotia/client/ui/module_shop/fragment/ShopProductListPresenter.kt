/*
 * Fetches paged shop products, a product's SKU stock list and school info through apiService,
 * registering each subscription with addDisposable and running it through RxScheduler.sync().
 * Product and SKU results go to the attached ShopProductListView, which is also told to dismiss
 * loading when either request finishes. School info goes to caller-supplied lambdas instead.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.SchoolInfoEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import java.util.ArrayList

class ShopProductListPresenter : BasePresenter<ShopProductListView>() {

    private var page: Int = 1

    fun getShopProductList(productCategoryId: Int? = null, receiveWay: String? = null, isLoadMore: Boolean = false, sort: Int = 0) {
        // A fresh load restarts at page 1, while load-more pre-increments (page 2 becomes 3 before
        // the request). requestPage keeps that value for the error path.
        page = if (isLoadMore) ++page else 1
        val requestPage = page
        apiService.getShopProductList(productCategoryId, receiveWay, page, sort = sort)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                    override fun onError(e: ApiException) {
                        // Rolls a failed load-more back (3 becomes 2) so the next load-more asks
                        // for the same page again. This is skipped if a later call has already
                        // changed page.
                        if (isLoadMore && page == requestPage) page = requestPage - 1
                    }

                    override fun onSuccess(data: ArrayList<ShopProductEntity>) {
                        // Tags each returned product with the category it was requested for, which
                        // may be null.
                        for (entity in data)
                            entity.productCategoryId = productCategoryId
                        mView?.getShopProductList(isLoadMore, data)
                    }

                    // Hides the view's loading indicator whatever isFinished reports.
                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }
                })
    }

    fun getShopProductSkuList(product: ShopProductEntity) {
        apiService.getShopProductSkuList(product.id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<SkuStockListEntity>>() {
                    override fun onError(e: ApiException) {
                    }

                    override fun onSuccess(data: ArrayList<SkuStockListEntity>) {
                        mView?.getShopProductSkuList(product, data)
                    }

                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }
                })
    }


    /**
     * Results go to the data and error lambdas, which do nothing by default, instead of the view,
     * and no loading indicator is dismissed.
     */
    fun getSchoolList(
            data: (SchoolInfoEntity) -> Unit = {},
            error: () -> Unit = {}) {
        apiService.getSchoolList()
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SchoolInfoEntity>() {
                    override fun onError(e: ApiException) {
                        error()
                    }

                    override fun onSuccess(schoolInfo: SchoolInfoEntity) {
                        data.invoke(schoolInfo)
                    }

                    override fun finished(isFinished: Boolean) {
                    }
                })
    }
}
