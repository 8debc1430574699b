/*
 * Loads the user's activities page by page, sending pageNum and the app-wide page size. Each page
 * goes to a MyActivityView, which replaces its list on refresh or extends it on load-more.
 */
package com.dalrotia.client.ui.module_activity

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ActivityListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

class MyActivityPresenter : BasePresenter<MyActivityView>(){

    /**
     * Last page number requested. It is reset to 0 on refresh so that the pre-increment sends 1.
     */
    private var page  = 1

    fun queryActivityInfoList(isLoadMore:Boolean=false) {
        mView?.showLoading()
        if (!isLoadMore){
            page = 0
        }
        val map = ArrayMap<String, Any>()
        map["pageNum"] = ++page
        map["pageSize"] = AppInfoUtils.getAppPageSize()

        apiService.pageFindUserActivity(map)
                .doOnSubscribe { d -> addDisposable(d) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ActivityListEntity>() {

                    override fun onSuccess(data: ActivityListEntity) {
                        if (!isLoadMore){
                            mView?.initData(data.rows)
                        }else{
                            mView?.addData(data.rows)
                        }

                    }

                    override fun onError(e: ApiException) {
                        // Rolls back after any failure, refresh included. A failed refresh leaves
                        // page at 0, so a later load-more requests page 1.
                        page--
                    }

                    override fun finished(isFinished: Boolean) {

                    }
                })
    }

}
