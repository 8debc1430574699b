/*
 * Loads pages of store news from the API service and turns each record into a BaseWidgetData for
 * the view. The page counter is the only state: a fresh load resets it, each request advances it,
 * and a failed request steps it back. The subscription is registered through addDisposable, and
 * results reach mView after showContent.
 */
package com.dalrotia.client.ui.module_province.date.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.StoreNewsPageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import io.reactivex.disposables.Disposable

import org.json.JSONObject

class DatePresenter : BasePresenter<DateView>() {
    private var page: Int = 0
    fun getNewsList(storeToken: String, isLoadMore: Boolean = false) {
        // A fresh load restarts from page 0, so the request below asks for page 1.
        if(!isLoadMore) page = 0
        // Pre-increment makes a fresh load request page 1 and each load-more request the next
        // page. The counter advances before the call and is stepped back if the request
        // fails.
        getApiService().getNewsList(storeToken, ++page)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync()).subscribe(object: ApiCallBack<StoreNewsPageEntity>(){
                override fun onError(error: ApiException?) {
                    // Rolling back means the next load-more asks for the same page again.
                    page--
                    showError(error)
                }

                override fun onSuccess(newsPage: StoreNewsPageEntity) {
                    showContent()
                    val newsList = ArrayList<BaseWidgetData>()
                    // A missing page or missing record list still yields an empty list, which is
                    // delivered to the view.
                    newsPage.page?.records?.forEach { newsInfo ->
                        newsList.add(
                            BaseWidgetData(
                                pictureUrl = newsInfo.pictureUrl,
                                creationTime = newsInfo.creationTime
                            ).apply {
                                storeId = newsInfo.id
                                coverType = "4"
                                title = newsInfo.title
                                dataObjId = 1
                                radian = 10
                                contentAttr = JSONObject().apply {
                                    put("frontType","1")
                                }.toString()
                            }
                        )
                    }
                    // isLoadMore is passed through so the view can tell a first page from a
                    // further one.
                    mView?.getStoreDataSuccess(isLoadMore, newsList)
                }

                // No extra work is done on completion.
                override fun finished(success: Boolean) {
                }
            })
    }
}
