/*
 * Loads one page of points tasks, using the page size from AppInfoUtils. It shows content before
 * passing the whole TaskListEntity to the view, and a failure shows the error state. The page
 * number defaults to 1.
 */
package com.dalrotia.client.ui.module_mine

import com.brineno.guanhuaiclient.entity.TaskListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

class OneNewsScoreTaskPresenter : BasePresenter<OneNewsScoreTaskView>() {

    fun taskList(pageNum: Int = 1) {
        apiService.taskList(pageNum, AppInfoUtils.getAppPageSize()).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<TaskListEntity>() {
            override fun onSuccess(data: TaskListEntity) {
                showContent()
                mView?.getScoreDetailList(data)
            }

            override fun onError(exception: ApiException) {
                showError(exception)
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }
}
