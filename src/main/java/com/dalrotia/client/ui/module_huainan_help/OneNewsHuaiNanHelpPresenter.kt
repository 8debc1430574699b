/*
 * Fetches a plate's channels, weather for a location and the first page of news for a channel.
 * Each request passes its subscription to addDisposable when it subscribes, applies
 * RxScheduler.sync(), and sends errors to showError. Channel and news results go to the view's
 * callbacks, while weather is handed to a lambda from the caller. The channel and news calls show
 * loading before the request, but the weather call does not, and no finished handler does
 * anything.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.WeatherEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import java.util.ArrayList

class OneNewsHuaiNanHelpPresenter : BasePresenter<OneNewsHuaiNanView>() {

    /**
     * On success, the list reaches the view before showContent, so the view already holds the
     * channels when the content state appears.
     */
    fun getAllChannel(plateId:String){
        mView?.showLoading()
        // The disposable is registered as soon as subscription happens, before any response
        // arrives.
        apiService.getChannelsByPlateId(plateId).doOnSubscribe{
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ArrayList<PlateChannelEntity>>(){
            override fun onSuccess(data: ArrayList<PlateChannelEntity>) {
                mView?.getChannelsSuccess(data)
                mView?.showContent()
            }

            override fun onError(exception: ApiException) {
                showError(exception)
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }

    /**
     * The callback defaults to an empty lambda, so a caller that passes none still triggers
     * showContent but throws the WeatherEntity away.
     */
    fun getWeatherInfo(location:String, data:(WeatherEntity)->Unit ={}){
        apiService.getWeatherInfo( location = location).doOnSubscribe{
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<WeatherEntity>(){
            override fun onSuccess(info: WeatherEntity) {
                showContent()
                data.invoke(info)
            }

            override fun onError(exception: ApiException) {
                showError(exception)
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }

    /**
     * Although it starts at 1, listForNewsByChannelId resets it to 0 before use, so this starting
     * value is never sent.
     */
    private var page = 1
    fun listForNewsByChannelId(channelId:String){
        page = 0
        mView?.showLoading()
        // The page goes from 0 to 1 here and is sent as the string "1", so every call asks for the
        // first page only.
        apiService.listForNewsByChannelId(channelId, (++page).toString()).doOnSubscribe{
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>(){
            override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                // If data is null, the view is updated with an empty list.
                showContent()
                mView?.listForNewsByChannelId(data ?: ArrayList())
            }

            override fun onError(exception: ApiException) {
                showError(exception)
            }

            override fun finished(isFinished: Boolean) {
            }
        })
    }







}
