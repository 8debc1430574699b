/*
 * Sends the home screen's three requests and routes each result to the view or to a callback. All
 * three register their subscription through addDisposable when subscribed. Only the plate request
 * shows loading and reports errors; the two ad requests drop failures without telling anyone.
 */
package com.dalrotia.client.ui.common

import com.brineno.guanhuaiclient.entity.AdvEjectResp
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.brineno.guanhuaiclient.entity.LaunchVideoEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/** The home screen's requests: its tabs (the server's plates), the ad that pops up over it and the video ads the video screens show. */
class HomePresenter : BasePresenter<HomeView>() {

    fun getNavIconConfig() {
        mView?.showLoading()
        apiService.getHomeNavIconConfig()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<HomeNavIconEntity>>() {
                override fun onSuccess(data: ArrayList<HomeNavIconEntity>) {
                    showContent()
                    // Disabled or hidden plates are dropped here, before the activity sorts what
                    // is left: a plate is kept only when isEnable is true and isHide is false.
                    mView?.getNavIconConfigSuccess(data.filter { it.isEnable && !it.isHide }.toMutableList())
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                    // Shows the error both as a toast and as the view's error state.
                    showError(ex)
                }

                override fun finished(p0: Boolean) {}
            })
    }

    fun advEject() {
        apiService.advEject(hashMapOf("appId" to "337"))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AdvEjectResp>() {
                override fun onSuccess(data: AdvEjectResp) {
                    mView?.showAdPopup(data)
                }

                // A failed pop-up ad request leaves the screen as it is.
                override fun onError(ex: ApiException) {}

                override fun finished(p0: Boolean) {}
            })
    }

    fun advVideo(success: (ArrayList<LaunchVideoEntity>) -> Unit) {
        apiService.advVideo(hashMapOf("appId" to "337"))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<LaunchVideoEntity>>() {
                // The callback runs only on success; on failure it is never called.
                override fun onSuccess(data: ArrayList<LaunchVideoEntity>) = success(data)
                override fun onError(ex: ApiException) {}
                override fun finished(p0: Boolean) {}
            })
    }
}
