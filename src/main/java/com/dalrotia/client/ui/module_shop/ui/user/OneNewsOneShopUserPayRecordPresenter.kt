/*
 * Fetches the user's coin-usage log page by page and sends refund requests for single entries,
 * passing the results to a screen that implements OneNewsOneShopUserPayRecordView. The page
 * counter is the only state kept between calls. getUseCoinsLog moves the counter and hands each
 * page to getUseCoinsLogSuccess. applyRefundUseCoinsLog leaves the counter alone and returns its
 * result through a lambda that the caller supplies.
 */
package com.dalrotia.client.ui.module_shop.ui.user

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopUserPayRecordPresenter : BasePresenter<OneNewsOneShopUserPayRecordView>() {

    private var page = 0
    fun getUseCoinsLog(isLoadMore: Boolean = false) {
        if (isLoadMore == false) {
            page = 0
        }
        // A refresh resets to page 1; each load-more asks for the next page. The counter is
        // rolled back if a request fails.
        val requestPage = ++page
        apiService.getUseCoinsLog(requestPage).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object :
            ApiCallBack<ArrayList<UserPaymentRecordEntity>>() {

            override fun onError(e: ApiException) {
                // The counter is rolled back only while it still equals this request's number, so
                // a refresh or load-more that overlapped this one is not undone. For example, if
                // requestPage 3 fails while page is still 3, page becomes 2. If a refresh has
                // since set page to 1, it stays 1.
                if (page == requestPage) page = requestPage - 1
                showError(e)
                toastMsg("网络异常，请稍后重试")
            }

            override fun onSuccess(data: ArrayList<UserPaymentRecordEntity>) {
                showContent()
                // isLoadMore is passed through so the view can tell whether to append this page or
                // replace the list.
                mView?.getUseCoinsLogSuccess(isLoadMore, data)
            }

            override fun finished(isSuccess: Boolean) {
                mView?.dismissLoad()
            }
        })
    }

    fun applyRefundUseCoinsLog(
        id: Int,
        data: (AddCartStateEntity) -> Unit = {}
    ) {
        apiService.applyRefundUseCoinsLog(id).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object :
            ApiCallBack<AddCartStateEntity>() {

            override fun onError(e: ApiException) {
                showError(e)
                toastMsg("网络异常，请稍后重试")
            }

            override fun onSuccess(result: AddCartStateEntity) {
                showContent()
                data(result)
            }

            override fun finished(isSuccess: Boolean) {
                mView?.dismissLoad()
            }
        })
    }
}
