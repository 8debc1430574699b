/*
 * Fetches one page of coupon records for OneNewsOneShopScanRecordView and keeps the page number
 * between calls. Each request sends the filters plus pageNum and pageSize and hands its
 * subscription to addDisposable. Results go to the view's getCouponRecordList, and dismissLoad
 * runs when the call finishes.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.CouponListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

class OneNewsOneShopScanRecordPresenter : BasePresenter<OneNewsOneShopScanRecordView>() {

    /**
     * Holds the last page number requested. A refresh resets it to 0, so ++page sends 1, and each
     * load-more then sends 2, 3 and so on. The increment happens before the response arrives,
     * which is why onError steps it back.
     */
    private var page = 0
    fun getCouponRecordList(status: Int, shopId: String? = null, mobile: String? = null, beginTime: String? = null, endTime: String? = null, isLoadMore: Boolean = false) {
        if (!isLoadMore) page = 0
        apiService.getCouponRecordList((ArrayMap<String, Any?>().apply {
            this["status"] = status
            this["shopId"] = shopId
            this["pageNum"] = ++page
            this["pageSize"] = AppInfoUtils.getAppPageSize()
            this["startTime"] = beginTime
            this["endTime"] = endTime
            this["mobile"] = mobile
        } as ArrayMap<String, Any>))
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CouponListEntity>() {
                override fun onError(e: ApiException?) {
                    // The page never arrived, so the next request asks for it again.
                    page--
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: CouponListEntity) {
                    showContent()
                    // A null list becomes an empty one, so the view takes its no-rows branch.
                    mView?.getCouponRecordList(isLoadMore, data.total, data.list ?: arrayListOf())
                }

                override fun finished(success: Boolean) {
                    // Runs without checking success, so the loading dialog closes after both
                    // success and failure.
                    mView?.dismissLoad()
                }
            })
    }

}
