/*
 * Each request is registered through addDisposable, goes through RxScheduler.sync, and reports
 * only through the callbacks passed in, never to mView. The finished signal is ignored everywhere.
 * getUploadFile takes no fail callback: an error there calls nothing, so the caller hears only
 * about success. The callers decide what the launch does next with each result.
 */
package com.dalrotia.client.ui.splash

import com.brineno.guanhuaiclient.entity.AppColorEntity
import com.brineno.guanhuaiclient.entity.AppThemeEntity
import com.brineno.guanhuaiclient.entity.LaunchAdEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 * The launch screen's requests: the app colour, the theme, the common upload file settings and
 * the launch ad. Each answers through the callbacks it is given; a failure calls [fail] so that
 * the start goes on.
 */
class SplashPresenter : BasePresenter<SplashView>() {

    fun selectAppColor(success: (ArrayList<AppColorEntity>) -> Unit, fail: () -> Unit) {
        apiService.selectAppColor(1, "10")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<AppColorEntity>>() {
                override fun onSuccess(data: ArrayList<AppColorEntity>) = success(data)
                override fun onError(ex: ApiException) = fail()
                override fun finished(p0: Boolean) {}
            })
    }

    fun getAppThemeConfigByAppId(success: (AppThemeEntity) -> Unit, fail: () -> Unit) {
        apiService.getAppThemeConfigByAppId()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AppThemeEntity>() {
                override fun onSuccess(data: AppThemeEntity) = success(data)
                override fun onError(ex: ApiException) = fail()
                override fun finished(p0: Boolean) {}
            })
    }

    /**
     * Only success is reported; an error is dropped.
     */
    fun getUploadFile(success: (String) -> Unit) {
        apiService.getUploadFile("337")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onSuccess(data: String) = success(data)
                override fun onError(ex: ApiException) {}
                override fun finished(p0: Boolean) {}
            })
    }

    fun getLaunchAd(success: (LaunchAdEntity) -> Unit, fail: () -> Unit) {
        // The ad request sends appId as a one-entry map.
        apiService.getLaunchAd(hashMapOf("appId" to "337"))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<LaunchAdEntity>() {
                override fun onSuccess(data: LaunchAdEntity) = success(data)
                override fun onError(ex: ApiException) = fail()
                override fun finished(p0: Boolean) {}
            })
    }
}
