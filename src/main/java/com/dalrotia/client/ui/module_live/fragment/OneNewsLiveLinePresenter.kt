/*
 * Loads live list pages from apiService and hands them to the view, and separately serves the
 * view's five-second poll. getRealTimeStream keeps the page counter: a refresh resets it to 1, a
 * load-more advances it, and a failure steps it back. On a refresh it builds five fixed entries
 * timed back from the first server entry, places them before the server rows, and posts a
 * GetLiveUrlEvent for the first server entry that has a url. getFirstRealTimeStream rereads page 1
 * only to post that event. isListLoading stops a poll from closing the popup while a list request
 * is running.
 */
package com.dalrotia.client.ui.module_live.fragment

import android.util.Log
import com.brineno.guanhuaiclient.entity.GetLiveUrlEvent
import com.brineno.guanhuaiclient.entity.TextLiveDataEntity
import com.brineno.guanhuaiclient.entity.TextLiveEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.widgets.DataObjectId
import org.greenrobot.eventbus.EventBus
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/*
    在线直播线路
 */
class OneNewsLiveLinePresenter : BasePresenter<OneNewsLiveLineView?>() {


    /**
     * The last page requested. It is incremented before each request, so the first page sent is 1.
     */
    private var page: Int = 1
    /**
     * Set at the start of every list request and cleared in its finished callback. Only the poll's
     * finished callback reads it.
     */
    private var isListLoading: Boolean = false
    fun getRealTimeStream(isLoadMore: Boolean = false) {
        isListLoading = true
        mView?.showLoading()
        // A refresh goes from 0 to 1. A following load-more goes from 1 to 2; if that fails,
        // onError returns the counter to 1, so a retry asks for page 2 again.
        if (!isLoadMore)
            page = 0
        page += 1
        // The subscription is handed to addDisposable as soon as it is made.
        apiService.getRealTimeStream(page)
            .doOnSubscribe { this@OneNewsLiveLinePresenter.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<TextLiveDataEntity>() {
                override fun onSuccess(data: TextLiveDataEntity) {
//                    模拟的数据
                    if (!isLoadMore) {
                        // The fixed entries are built only on refresh; a load-more passes the
                        // server rows through unchanged.
                        val list: ArrayList<TextLiveEntity> = arrayListOf()
                        try {
                            // The times are based on the first server entry's startTime. If the
                            // server list is empty, get(0) throws and the catch skips all fixed
                            // entries.
                            var time = data.data?.list?.get(0)?.startTime ?: ""
                            val formatter =
                                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                            // If the first entry has no start time, the current time is used in
                            // the same pattern.
                            if (time.isEmpty())
                                time = LocalDateTime.now().format(formatter)

                            // Each following entry is five minutes earlier. A base of 10:20:00
                            // gives 10:20:00, 10:15:00, 10:10:00, 10:05:00 and 10:00:00.
                            list.add(TextLiveEntity().apply {
                                mediaName = "防范电信诈骗知识广播"
                                contId = 508084
                                dataObjId = DataObjectId.TYPE_AUDIO.value
                                // Level and category 5 fall to the fragment's default labels and
                                // the bg_live_level_4 background.
                                level = 5
                                category = 5
                                startTime = time
                            })
                            list.add(TextLiveEntity().apply {
                                mediaName = "公益微视频丨遇到溺水情况应如何自救与施救"
                                contId = 504746
                                dataObjId = DataObjectId.TYPE_ARTICLE.value
                                level = 5
                                category = 5
                                // If the time does not match the pattern, parse throws here. The
                                // catch keeps only the entries added before that point, which here
                                // is just the first one.
                                startTime = LocalDateTime.parse(time, formatter)
                                    .minusMinutes(5)
                                    .format(formatter)
                            })
                            list.add(TextLiveEntity().apply {
                                mediaName = "防溺水安全教育指南，请查收！"
                                contId = 504739
                                dataObjId = DataObjectId.TYPE_ARTICLE.value
                                level = 5
                                category = 5
                                startTime = LocalDateTime.parse(time, formatter)
                                    .minusMinutes(10)
                                    .format(formatter)
                            })
                            list.add(TextLiveEntity().apply {
                                mediaName = "致全县群众防范非法金融活动的一封信"
                                contId = 507856
                                dataObjId = DataObjectId.TYPE_ARTICLE.value
                                level = 5
                                category = 5
                                startTime = LocalDateTime.parse(time, formatter)
                                    .minusMinutes(15)
                                    .format(formatter)
                            })
                            list.add(TextLiveEntity().apply {
                                mediaName = "暑假不“宅家”，研学闯天下——让课本里的知识，在脚下开出花"
                                contId = 507808
                                dataObjId = DataObjectId.TYPE_ARTICLE.value
                                level = 5
                                category = 5
                                startTime = LocalDateTime.parse(time, formatter)
                                    .minusMinutes(20)
                                    .format(formatter)
                            })
                        } catch (e: Exception) {

                        }
                        // The server rows follow the fixed entries in the list sent to the view.
                        list.addAll(data.data?.list ?: arrayListOf())
                        mView?.getRealTimeStreamList(isLoadMore, list)
                        // isNext makes only the first entry with a non-empty url post an event.
                        // return@lit moves on to the next element; it does not stop the loop.
                        var isNext = false
                        data.data?.list?.forEach lit@{
                            it.let {
                                if (!it.url.isNullOrEmpty() && !isNext) {
                                    EventBus.getDefault().post(
                                        GetLiveUrlEvent(
                                            it.mediaName ?: "",
                                            it.url ?: ""
                                        )
                                    )
                                    isNext = true
                                    return@lit
                                }
                            }
                        }
                    } else {
                        mView?.getRealTimeStreamList(
                            isLoadMore,
                            data.data?.list ?: arrayListOf()
                        )
                    }
                }

                override fun onError(exception: ApiException) {
                    Log.i("", "")
                    // Undoes the increment made before the request, so the failed page is
                    // requested again next time.
                    page -= 1
                    showError(exception)
                }

                override fun finished(isFinished: Boolean) {
                    // Clears the flag before closing the popup, so later polls may close it again.
                    isListLoading = false
                    mView?.dismissLoad()
                }
            })
    }
    /**
     * Always requests page 1 and leaves page, isListLoading and the view's list unchanged. It only
     * posts the live url event.
     */
    fun getFirstRealTimeStream() {

        apiService.getRealTimeStream(1)
            .doOnSubscribe { this@OneNewsLiveLinePresenter.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<TextLiveDataEntity>() {
                override fun onSuccess(data: TextLiveDataEntity) {

                    // Uses the same first-non-empty-url rule as the refresh path.
                    var isNext = false
                    data.data?.list?.forEach lit@{
                        it.let {
                            if (!it.url.isNullOrEmpty() && !isNext) {
                                EventBus.getDefault().post(
                                    GetLiveUrlEvent(
                                        it.mediaName ?: "",
                                        it.url ?: ""
                                    )
                                )
                                isNext = true
                                return@lit
                            }
                        }
                    }
                }

                // Poll failures are ignored: no showError is called, and the counter and
                // indicators are left unchanged.
                override fun onError(exception: ApiException) {
                    Log.i("", "")
                }

                override fun finished(isFinished: Boolean) {
                    // A poll calls dismissLoad only while no list load is in progress.
                    if (!isListLoading)
                        mView?.dismissLoad()
                }
            })
    }
}
