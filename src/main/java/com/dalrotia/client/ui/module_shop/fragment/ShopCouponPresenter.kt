/*
 * Loads one page of the user's coupons for a status and reports it, with the load-more flag, to
 * ShopCouponView so the view can append or replace. A private page counter drives paging. A fresh
 * load resets it to 0, so the pre-increment sends page 1, and each load more sends the next
 * number.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.UserCouponDetail
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import java.util.ArrayList

class ShopCouponPresenter : BasePresenter<ShopCouponView>() {
    private var page = 0
    fun getCouponList(status: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore)
            page = 0
        apiService.getCouponList(status, ++page)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<UserCouponDetail>>() {
                override fun onError(e: ApiException?) {
                    // Only a failed load more is rolled back, so retrying it requests the same
                    // page again.
                    if (isLoadMore)
                        page--
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: ArrayList<UserCouponDetail>) {
                    showContent()
                    mView?.getCouponListSuccess(isLoadMore, data)
                }

                // dismissLoad is called whatever the value of isSuccess.
                override fun finished(isSuccess: Boolean) {
                    mView?.dismissLoad()
                }
            })
    }

}
