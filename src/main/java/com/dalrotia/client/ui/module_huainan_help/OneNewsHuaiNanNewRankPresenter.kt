/*
 * Loads a rank list and a paged list filtered by disclosure title. Rank results go to a lambda
 * from the caller, and paged results go to the view's initData or addData. Both requests call
 * dismissLoad on the view in finished, and the page counter here is shared across refresh and
 * load-more calls.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.brineno.guanhuaiclient.entity.DisclosureInfoEntity
import com.brineno.guanhuaiclient.entity.HelpNewRankListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import java.util.ArrayList

class OneNewsHuaiNanNewRankPresenter :BasePresenter<OneNewsHuaiNanNewRankView>(){

    /**
     * onError is empty, so the lambda runs only when the request succeeds.
     */
    fun getDisclosureRank(data: (ArrayList<HelpNewRankListEntity>)->Unit = {}){
        apiService.getDisclosureRank().doOnSubscribe{
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<HelpNewRankListEntity>>(){
            override fun onSuccess(list: ArrayList<HelpNewRankListEntity>) {
                data.invoke(list)
            }

            override fun onError(exception: ApiException) {
            }

            override fun finished(isFinished: Boolean) {
                mView?.dismissLoad()
            }
        })
    }

    /**
     * Holds the last page number that was sent.
     */
    private var page = 1
    /**
     * On a refresh, page is reset to 0 and then sends 1. Each load-more sends the next number: 2,
     * 3, and so on. The increment happens before the request, and a failed load-more steps the
     * page number back.
     */
    fun helpNewList(disclosureTitle:String, isLoadMore:Boolean = false){
        if (!isLoadMore){
            page = 0
        }
        apiService.helpNewList(page = ++page, disclosureTitle = disclosureTitle).doOnSubscribe{
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<DisclosureInfoEntity>(){
            override fun onSuccess(data: DisclosureInfoEntity) {
                // A null row reaches the view as an empty list, never as null.
                if (!isLoadMore) mView?.initData(data.row?: arrayListOf())
                else mView?.addData(data.row?: arrayListOf())
            }

            override fun onError(exception: ApiException) {
                // For example, if a load-more sent page 2 and fails, page drops back to 1 so the
                // next load-more sends 2 again. A failed refresh leaves page at 1.
                if (isLoadMore) page--
            }

            override fun finished(isFinished: Boolean) {
                mView?.dismissLoad()
            }
        })
    }
}
