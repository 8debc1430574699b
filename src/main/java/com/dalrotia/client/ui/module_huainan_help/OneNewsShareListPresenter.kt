/*
 * Loads pages of share entries from apiService and passes them to the attached
 * OneNewsShareListView: a refresh goes to initData and a load-more to addData. shareList and
 * userShareList differ only in the endpoint they call. Both read and change the one page field, so
 * paging started with one continues from the same number if the other is then used for load-more.
 * Each subscription is handed to addDisposable when it starts.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.brineno.guanhuaiclient.entity.ShareInfoEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsShareListPresenter : BasePresenter<OneNewsShareListView>() {

    /**
     * Number of the last page requested; starts at 1 and is reset to 0 by any refresh.
     */
    private var page = 1
    fun shareList(isLoadMore: Boolean = false) {
        // A refresh sets page to 0 so the pre-increment below requests page 1, and load-more
        // requests the page after the last one loaded: a failed request steps page back.
        if (!isLoadMore) page = 0
        apiService.shareList(++page)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ShareInfoEntity>() {
                override fun onSuccess(data: ShareInfoEntity) {
                    // A null row list is sent as an empty list, so a refresh that returns no rows
                    // still replaces what the view shows.
                    if (!isLoadMore) {
                        mView?.initData(data.row ?: arrayListOf())
                    } else {
                        mView?.addData(data.row ?: arrayListOf())
                    }
                }

                override fun onError(e: ApiException) {
                    page--
                    showError(e)
                }

                override fun finished(isFinished: Boolean) {

                }

            })
    }

    fun userShareList(isLoadMore: Boolean = false) {
        // Same paging as shareList. For example, after pages 1 and 2 have loaded, load-more
        // requests page 3, and an error steps page back to 2 so the next load-more asks for 3
        // again.
        if (!isLoadMore) page = 0
        apiService.userShareList(++page)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ShareInfoEntity>() {
                    override fun onSuccess(data: ShareInfoEntity) {
                        if (!isLoadMore) {
                            mView?.initData(data.row ?: arrayListOf())
                        } else {
                            mView?.addData(data.row ?: arrayListOf())
                        }
                    }

                    override fun onError(e: ApiException) {
                        page--
                        showError(e)
                    }

                    override fun finished(isFinished: Boolean) {

                    }

                })
    }
}
