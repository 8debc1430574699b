/*
 * Fetches weather for one location through the shared api service, runs the request through
 * RxScheduler.sync() and reports back: on success the view switches to content and the entity goes
 * to the caller's callback, and on failure the view shows the error.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.WeatherEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsTabMainPresenter : BasePresenter<OneNewsTabMainView>() {

     /**
      * data defaults to a no-op, for callers that only need the view's state change.
      */
     fun getWeatherInfo(location:String,data:(WeatherEntity)->Unit={}) {
         apiService.getWeatherInfo(location = location)
             .doOnSubscribe {
                 addDisposable(it)
             }.compose(RxScheduler.sync())
             .subscribe(object : ApiCallBack<WeatherEntity>() {
                 override fun onError(e: ApiException) {
                     showError(e)
                 }

                 override fun onSuccess(entity: WeatherEntity) {
                     showContent()
                     data(entity)
                 }
                 override fun finished(isFinished:Boolean) {}
             })
     }
}
