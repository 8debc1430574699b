/*
 * Loads a channel's news list one page at a time for a ContentView. The page counter lives in the
 * presenter, so fresh loads and load-mores must go through the same instance. Results go to the
 * caller's success lambda, not straight to the view.
 */
package com.dalrotia.client.ui.guanghuai_new_main

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class ContentPresenter : BasePresenter<ContentView>() {

    var page = 1

    fun listForNewsByChannelId(
        channelId: String?,
        columnId: String?,
        isLoadMore: Boolean = false,
        success: (data: ArrayList<BaseWidgetData>) -> Unit
    ) {
        mView?.showLoading()
        // A null column id, or one arriving as the text "null", is sent as an empty string.
        var cId: String = columnId ?: ""
        if (cId == "null" || cId.isEmpty()) cId = ""
        // A fresh load resets to 0 so the pre-increment requests page 1. Each load-more then asks
        // for the next page, e.g. 2, then 3; a failed request steps the page back.
        if (isLoadMore == false) page = 0
        apiService.listForNewsByChannelId(channelId, (++page).toString(), columnId = cId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    showContent()
                    // A successful response with null data never calls the success lambda, so the
                    // view's refresh state is not closed here.
                    data?.let {
                        success.invoke(it)
                    }
                }

                override fun finished(p0: Boolean) {

                }

                override fun onError(ex: ApiException) {
                    page--
                    showError(ex)
                }

            })
    }
}
