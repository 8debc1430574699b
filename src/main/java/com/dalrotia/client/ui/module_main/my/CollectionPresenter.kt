/*
 * Pages through the user's collection. page holds the last page asked for, a refresh resets it to
 * 0, and each call asks for the next page with the app's page size.
 */
package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.IView
import com.dalrotia.client.util.AppInfoUtils

class CollectionPresenter : BasePresenter<IView>() {

    private var page = 0

    /** A refresh starts again at page 1; more pages follow while the list is shorter than the total. */
    fun queryCollectionList(isRefresh: Boolean, result: (ArrayList<BaseWidgetData>, Boolean, Boolean) -> Unit) {
        if (isRefresh) page = 0
        val map = HashMap<String, String>()
        // page moves forward before the answer arrives, and requestPage remembers which page this
        // call asked for.
        val requestPage = ++page
        map["pageNum"] = requestPage.toString()
        map["pageSize"] = AppInfoUtils.getAppPageSize().toString()
        apiService.queryCollectionList(map).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiPageCallBack<List<BaseWidgetData>>() {
            override fun onSuccess(total: Int, data: List<BaseWidgetData>?) {
                showContent()
                val list = ArrayList(data ?: emptyList())
                // Page size 10, page 2 and total 25 give 20 < 25, so more pages remain.
                result(list, isRefresh, page * AppInfoUtils.getAppPageSize() < total)
            }

            override fun onError(exception: ApiException) {
                // Steps back only if no later call has moved page on, so the failed page is asked
                // for again next time.
                if (page == requestPage) page = requestPage - 1
                showError(exception)
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }
}
