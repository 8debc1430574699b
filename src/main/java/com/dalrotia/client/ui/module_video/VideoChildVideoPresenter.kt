/*
 * Loads video channel content through apiService for a VideoChildVideoView. Both requests register
 * their disposable with the presenter, run through RxScheduler.sync(), report failures through
 * showError and hand the caller a list that is never null. getVideoList sends a fixed appId and no
 * page number. listForNewsByChannelId pages by channel id, and the page counter persists in the
 * presenter between calls.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

/**
 * 视频子频道presenter
 */
@Deprecated("")
class VideoChildVideoPresenter : BasePresenter<VideoChildVideoView>() {

    /**
     * Last page number sent by listForNewsByChannelId; getVideoList never reads or changes it.
     */
    private var page = 1

    fun getVideoList(success: (ArrayList<BaseWidgetData>) -> Unit) {
        val map = hashMapOf<String, Any>()
        map["appId"] = "337"
        apiService.getVideoList(map)
            .doOnSubscribe {
                this.addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun onError(exception: ApiException) {
                    this@VideoChildVideoPresenter.showError(exception)
                }
                override fun onSuccess(data: ArrayList<BaseWidgetData>?) {
                    // A null body reaches the callback as an empty list.
                    success.invoke(data ?: ArrayList())
                }
                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * 根据频道id查看内容列表
     */
    fun listForNewsByChannelId(
        channelId: String,
        isLoadMore: Boolean = false,
        success: (ArrayList<BaseWidgetData>) -> Unit,
    ) {
        mView?.showLoading()
        // A fresh load resets page to 0 and the pre-increment sends "1". Each load-more sends the
        // next page number. The counter advances before the request and steps back when the
        // request fails.
        if (!isLoadMore) page = 0
        apiService.listForNewsByChannelId(channelId, "${++page}")
            .doOnSubscribe {
                this.addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun onError(exception: ApiException) {
                    // If the request for page 3 fails, page drops back to 2, so the next load-more
                    // asks for page 3 again.
                    page--
                    this@VideoChildVideoPresenter.showError(exception)
                }
                // The total count is ignored; the callback gets only the list, empty when the body
                // is null.
                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    val list = data ?: ArrayList()
                    success.invoke(list)
                }
                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
