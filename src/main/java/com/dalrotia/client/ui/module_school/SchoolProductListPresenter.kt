/*
 * Requests one page of products for a class and sort type, using the user's token, and passes the
 * rows to the view. Each subscription is registered through addDisposable.
 */
package com.dalrotia.client.ui.module_school

import com.brineno.guanhuaiclient.entity.ProductResponse
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

class SchoolProductListPresenter : BasePresenter<SchoolProductListView>() {
    fun getProductList(type: String,topicClassId: String,pageNum: Int = 1) {
        // A missing token is sent as an empty string.
        apiService.productList(LoginUtils.getToken()?:"",pageNum,type = type,topicClassId = topicClassId)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ProductResponse>() {
                override fun onSuccess(entity: ProductResponse) {
                    showContent()
                    // The refresh flag is derived from the page, so only page 1 replaces the list
                    // and later pages are appended.
                    mView?.getProductListSuccess(entity.data.rows, pageNum==1)
                }

                override fun onError(e: ApiException?) {
                    // On error the view's success callback is not called.
                    showError(e)
                }

                override fun finished(isNetSuccess: Boolean) {}
            })
    }
}
