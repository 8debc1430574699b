/*
 * Fetches the home screen's nav icon config, its channel list and a channel's columns. Each fetch
 * runs an RxJava request through RxScheduler.sync() and registers its disposable with
 * BasePresenter, then reports back through MainView. Nav icons and channels show loading first and
 * switch to content on success; fetching columns leaves the loading state alone.
 */
package com.dalrotia.client.ui.guanghuai_new_main

import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class MainContentPresenter : BasePresenter<MainView>() {

    fun getNavIconConfig() {
        mView?.showLoading()
        apiService.getHomeNavIconConfig()
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiCallBack<ArrayList<HomeNavIconEntity>>() {
                override fun onSuccess(data: ArrayList<HomeNavIconEntity>) {
                    showContent()
                    // Keeps only entries that are both enabled and have isHide set; everything
                    // else is dropped before the view sees it.
                    mView?.getNavIconConfigSuccess(data.filter { it.isEnable && it.isHide })
                }

                override fun finished(p0: Boolean) {

                }

                override fun onError(ex: ApiException) {
                    // Nav icon failures both show a toast and switch the view to its error state;
                    // the other two fetches only set the error state.
                    toast(ex)
                    showError(ex)
                }

            })
    }

    fun getAllChannel(plateId: String?) {
        mView?.showLoading()
        // A null plateId is sent as an empty string.
        apiService.getChannelsByPlateId(plateId ?: "")
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiCallBack<ArrayList<PlateChannelEntity>>() {
                override fun onSuccess(data: ArrayList<PlateChannelEntity>) {
                    // The view gets the channels before showContent is called.
                    mView?.getChannelsSuccess(data)
                    mView?.showContent()
                }

                override fun finished(p0: Boolean) {

                }

                override fun onError(ex: ApiException) {
                    showError(ex)
                }

            })
    }

    fun getChannelColumns(channelId: String) {
        apiService.getChannelColumns(channelId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiCallBack<ArrayList<ChannelColumnItem>>() {
                override fun onSuccess(data: ArrayList<ChannelColumnItem>) {
                    // The requested channelId is passed back with the columns so the view can
                    // match each reply to its channel when several are in flight.
                    mView?.getChannelColumnsSuccess(channelId, data)
                }

                override fun finished(p0: Boolean) {

                }

                override fun onError(ex: ApiException) {
                    showError(ex)
                }

            })
    }
}
