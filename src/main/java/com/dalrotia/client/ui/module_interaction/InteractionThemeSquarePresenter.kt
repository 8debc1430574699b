/*
 * Loads one report theme's details for the theme square screen. The disposable is registered, and
 * the page moves to its content state on success or its error state on failure.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class InteractionThemeSquarePresenter : BasePresenter<InteractionThemeSquareView>() {

    fun getReportThemeDetails(themeId: Int) {
        // The theme id is wrapped in a TopicParamEntity with themeId as its only argument.
        apiService.getReportThemeDetails(TopicParamEntity(themeId = themeId)).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ReportThemeEntity>() {
                override fun onSuccess(data: ReportThemeEntity) {
                    showContent()
                    mView?.getReportThemeDetails(data)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
