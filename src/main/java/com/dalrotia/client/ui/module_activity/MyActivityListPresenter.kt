/*
 * Fetches one activity's survey-time records page by page and recalls a single survey, reporting
 * results to a MyActivityListView. The page field is state shared across calls. Each query moves
 * it first, and a failed load-more moves it back, so the next request asks for the page that is
 * still missing.
 */
package com.dalrotia.client.ui.module_activity

import com.brineno.guanhuaiclient.entity.ActivityRecordEntity
import com.brineno.guanhuaiclient.entity.ActivityRecordListEntity
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class MyActivityListPresenter : BasePresenter<MyActivityListView>(){

    /**
     * Number of the last page requested. A refresh sets it to 0 so that the pre-increment below
     * sends 1.
     */
    private var page  = 1

    fun queryActivityInfoList(activityId:String="",isLoadMore:Boolean=false) {
        mView?.showLoading()
        if (!isLoadMore){
            page = 0
        }
        // The pre-increment sends the new value. After a refresh, page goes from 0 to 1; a
        // load-more from page 3 asks for page 4.
        apiService.getActivitySurveyTimes(activityId ,++page)
                .doOnSubscribe { d -> addDisposable(d) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ActivityRecordListEntity>() {

                    override fun onSuccess(result: ActivityRecordListEntity) {
                        if (!isLoadMore){
                            mView?.initData(result.rows)
                        }else{
                            // On load-more, null rows become an empty list before they reach the
                            // view.
                            mView?.addData(result.rows?: arrayListOf<ActivityRecordEntity>())
                        }

                    }

                    override fun onError(e: ApiException) {
                        // Only a failed load-more rolls page back, so the next attempt asks for
                        // the same page again.
                        if (isLoadMore) page--

                    }

                    override fun finished(isFinished: Boolean) {

                    }
                })
    }


    /**
     * The caller's lambda gets the result only on success. The loading indicator shown first is
     * dismissed in finished, whatever the outcome.
     */
    fun recallActivitySurvey(id:String="",data:(ResultEntity)-> Unit = {}){
        mView?.showLoading()
        apiService.recallActivitySurvey(id)
                .doOnSubscribe { d -> addDisposable(d) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ResultEntity>() {

                    override fun onSuccess(result: ResultEntity) {
                        data(result)
                    }

                    override fun onError(e: ApiException) {

                    }

                    override fun finished(isFinished: Boolean) {
                        mView?.dismissLoad()
                    }
                })
    }

}
