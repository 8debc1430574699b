/*
 * Loads only page 1 of stores, ordered either by discount or by time, and passes the records to
 * the view.
 */
package com.dalrotia.client.ui.module_store.fragment

import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

class StoreListPresenter : BasePresenter<StoreListView>() {

    /**
     * page_type 1：折扣排行；其余：最近上线
     */
    fun getStoreList(storeToken: String, pageType: Int) {
        // The page size from AppInfoUtils is sent as a string.
        val pageSize = AppInfoUtils.getAppPageSize().toString()
        // Only 1 selects the discount list; 0, 2 or any other value selects the by-time list.
        val request = if (pageType == 1) apiService.getListByDiscount(storeToken, 1, pageSize)
        else apiService.getListByTime(storeToken, 1, pageSize)
        request.doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StorePageEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(entity: StorePageEntity) {
                    showContent()
                    // A missing page or records list reaches the view as an empty list.
                    mView?.getStoreList(entity.page?.records ?: ArrayList())
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
