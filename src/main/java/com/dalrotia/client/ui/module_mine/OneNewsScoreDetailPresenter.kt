/*
 * Loads one page of the user's points records and passes them to the view. Null entries are
 * filtered out before the list is handed over. showContent runs before the data reaches the view,
 * and a failure shows the error state.
 */
package com.dalrotia.client.ui.module_mine

import com.brineno.guanhuaiclient.entity.ScoreRecordEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsScoreDetailPresenter : BasePresenter<OneNewsScoreDetailView>() {

    /**
     * Only the page number is sent; it defaults to the first page.
     */
    fun userIntegralRecordList(pageNum: Int = 1) {
        apiService.userIntegralRecordList(pageNum).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<ScoreRecordEntity?>>() {
            override fun onSuccess(data: ArrayList<ScoreRecordEntity?>) {
                showContent()
                mView?.getScoreDetailList(ArrayList(data.filterNotNull()))
            }

            override fun onError(exception: ApiException) {
                showError(exception)
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }
}
