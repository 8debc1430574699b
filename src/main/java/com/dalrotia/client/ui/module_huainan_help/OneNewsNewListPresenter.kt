package com.dalrotia.client.ui.module_huainan_help

import com.brineno.guanhuaiclient.entity.DisclosureInfoEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsNewListPresenter : BasePresenter<OneNewsNewListView>() {
    /**
     * Shared by helpNewList and userHelpNewList. Switching between them without a fresh load
     * continues the other's page count.
     */
    private var page = 1
    /**
     * A fresh load resets page to 0 so ++page requests page 1. Load-more asks for the following
     * page; a failed request steps page back, so the next load-more asks for that page again.
     */
    fun helpNewList(sort: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }
        apiService.helpNewList(sort, ++page)
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<DisclosureInfoEntity>() {
                // A null row becomes an empty list for the view.
                override fun onSuccess(data: DisclosureInfoEntity) {
                    if (!isLoadMore)
                        mView?.initData(data.row ?: ArrayList())
                    else
                        mView?.addData(data.row ?: ArrayList())
                }

                override fun onError(exception: ApiException) {
                    page--
                    showError(exception)
                }

                // The view's refresh or load-more ends with its data, or in showError on a failure.
                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * Same paging rules as helpNewList, over userHelpNewList.
     */
    fun userHelpNewList(sort: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }
        apiService.userHelpNewList(sort, ++page)
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<DisclosureInfoEntity>() {
                override fun onSuccess(data: DisclosureInfoEntity) {
                    if (!isLoadMore)
                        mView?.initData(data.row ?: ArrayList())
                    else
                        mView?.addData(data.row ?: ArrayList())
                }

                override fun onError(exception: ApiException) {
                    page--
                    showError(exception)
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }
}
