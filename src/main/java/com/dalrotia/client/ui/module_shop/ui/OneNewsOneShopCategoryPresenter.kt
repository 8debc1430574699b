/*
 * Fetches shops page by page, filtered by class, search name or tag. Each result page goes to the
 * view, flagged as a fresh load or an appended page.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopCategoryPresenter : BasePresenter<OneNewsOneShopCategoryView>() {

    private var page = 1

    fun getShopByClassId(classId: Int? = null,searchName:String? = null,tagId:Int = 0,isLoadMore:Boolean = false) {
        if (isLoadMore.not()){
            // A fresh load resets page to 0 so the pre-increment below requests page 1. A load
            // more after page 2 requests page 3.
            page = 0
        }
        // Tag ids of zero or less are sent as an empty string.
        val tagIdText = if (tagId > 0){
            tagId.toString()
        }else{
            ""
        }
        apiService.getShopByClassId(classId,searchName,tagIdText,++page).doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<OneShopEntity>>() {
                override fun onSuccess(data: ArrayList<OneShopEntity>) {
                    mView?.getShopList(isLoadMore,data)
                }

                override fun onError(exception: ApiException) {
                    // The page was advanced before the request; step it back so a retry asks for the same page.
                    page--
                    showError(exception)
                }

                override fun finished(success: Boolean) {

                }
            })

    }

}
