/*
 * Loads the digital paper list and passes it to the caller's success lambda, not to
 * DigitalPaperView, whose interface adds nothing to IView.
 */
package com.dalrotia.client.ui.module_main.media_convergence

import com.brineno.guanhuaiclient.entity.DigitalPaperEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 *@doc 数字报控制器
 */
class DigitalPaperPresenter : BasePresenter<DigitalPaperView>() {

    /**
     * @doc 获取数字报列表
     */
    fun getPaper(success: (ArrayList<DigitalPaperEntity>) -> Unit) {
        // Loading is shown before the request. showContent on success or showError on failure
        // replaces it, so success never runs after a failure.
        mView?.showLoading()
        apiService.getPaper()
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<DigitalPaperEntity>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: ArrayList<DigitalPaperEntity>) {
                    showContent()
                    success(data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
