/*
 * Fetches the news screens' data through apiService and hands each result either to the attached
 * NewsView or to a lambda the caller supplies. Every request uses the same chain: register the
 * Disposable with addDisposable, compose RxScheduler.sync, then subscribe with an ApiCallBack or
 * ApiPageCallBack. That callback's onSuccess and onError decide where results and errors go.
 * Because mView is nullable and called with ?., view updates are skipped when no view is attached.
 * The lambda callbacks default to no-ops, so a caller may start a request without handling its
 * result.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.SideAdEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.ui.widgets.PlateMenuType

/**
 *@doc 新闻各Fragment控制器
 *
 */
class NewsPresenter : BasePresenter<NewsView>() {

    /**
     * @doc 获取频道列表数据
     */
    fun getAllChannel(plateId: String) {
        // The loading state is shown before the request starts. Only onSuccess switches the view
        // back with showContent, so on failure the screen is left to whatever showError does.
        mView?.showLoading()
        // doOnSubscribe passes the Disposable to addDisposable as soon as the subscription begins,
        // before any result can arrive.
        apiService.getChannelsByPlateId(plateId)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose<ArrayList<PlateChannelEntity>>(RxScheduler.sync<ArrayList<PlateChannelEntity>>())
            .subscribe(object : ApiCallBack<ArrayList<PlateChannelEntity>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: ArrayList<PlateChannelEntity>) {
                    mView?.getChannelsSuccess(data)
                    mView?.showContent()
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * @doc 获取侧边广告列表数据
     */
    fun getSideAdList(dataSuccess: (ArrayList<SideAdEntity>) -> Unit = {}) {
        // The request sends only the key status with the value 1. onError is empty, so when the
        // request fails the caller's dataSuccess is never run and nothing is reported.
        val map = hashMapOf<String, Any>("status" to 1)
        apiService.sideAdvertisement(map)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose<ArrayList<SideAdEntity>>(RxScheduler.sync<ArrayList<SideAdEntity>>())
            .subscribe(object : ApiCallBack<ArrayList<SideAdEntity>>() {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(ads: ArrayList<SideAdEntity>) {
                    dataSuccess(ads)
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * @doc 获取栏目数据
     */
    fun getChannelColumns(channelId: String, isNeedNewColumn: Boolean = false) {
        apiService.getChannelColumns(channelId)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose<ArrayList<ChannelColumnItem>>(RxScheduler.sync<ArrayList<ChannelColumnItem>>())
            .subscribe(object : ApiCallBack<ArrayList<ChannelColumnItem>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: ArrayList<ChannelColumnItem>) {
                    // When isNeedNewColumn is set, a local "最新" column of type TYPE_NEW_LIST goes
                    // in front. For example, if the server returns columns [A, B], the view
                    // receives [最新, A, B]; otherwise it receives [A, B] unchanged.
                    if (isNeedNewColumn) {
                        //需要显示"最新"栏目,则添加"最新"栏目在0号位置
                        val newsColumn = ChannelColumnItem(
                            channelId.toInt(),
                            0,
                            "最新",
                            0,
                            "",
                            "",
                            PlateMenuType.TYPE_NEW_LIST.value,
                            "",
                            "",
                            "",
                            0,
                            null,
                            0,
                            "",
                            "",
                            "",
                            false
                        )
                        // The combined list is a new ArrayList, and the server's items are copied
                        // after the synthetic entry in their original order.
                        val newList = ArrayList<ChannelColumnItem>()
                        newList.add(newsColumn)
                        data.forEach {
                            newList.add(it)
                        }
                        mView?.getChannelColumnsSuccess(channelId, newList)
                    } else {
                        mView?.getChannelColumnsSuccess(channelId, data)
                    }
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * @doc 根据频道id拿取第一页新闻/视频数据
     */
    fun listForNewsByChannelId(channelId: String?, dataSuccess: (ArrayList<BaseWidgetData>) -> Unit = {}) {
        // The page argument is fixed at "1", so only the first page is fetched. The total passed
        // to onSuccess is ignored, and only the data list reaches dataSuccess.
        apiService.listForNewsByChannelId(
            channelId, "1"
        ).doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                // Errors here go to both showError and toast. getAllChannel and getChannelColumns
                // use only showError, and getSideAdList uses neither.
                override fun onError(e: ApiException) {
                    showError(e)
                    toast(e)
                }

                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>) {
                    dataSuccess(data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

}
