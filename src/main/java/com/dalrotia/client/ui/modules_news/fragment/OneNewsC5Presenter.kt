/*
 * Requests one channel's columns and hands them to the view with the channelId of that request,
 * captured from the call, so replies for different channels can be told apart. A failure goes to
 * showError, and the finished signal is ignored. The subscription is registered through
 * addDisposable before the request runs.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 *@doc C5专区控制器
 */
class OneNewsC5Presenter : BasePresenter<OneNewsC5View>() {

    /**
     * @doc 获取专区的栏目
     */
    fun getChannelColumns(channelId: String) {
        apiService.getChannelColumns(channelId)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ChannelColumnItem>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: ArrayList<ChannelColumnItem>) {
                    mView?.getChannelColumnsSuccess(channelId, data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
