/*
 * Presenter for a news video list that sends like, collect, detail, paged content, visit record
 * and points requests for its view. Simple status calls go through the OkHttpNet singleton and
 * report a Boolean or String through a lambda. The other requests go through apiService as Rx
 * streams: each subscription is passed to addDisposable, delivered through RxScheduler.sync(), and
 * reports failures with showError. Paging state is kept in page, so calls to
 * pageContentByCondition build on each other.
 */
package com.dalrotia.client.ui.module_video

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.TaskResultEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.util.AppInfoUtils

import java.text.SimpleDateFormat

class OneNewsVideoListPresenter : BasePresenter<OneNewsVideoListView>() {


    /**
     * Last page number requested by pageContentByCondition; a non-load-more call resets it, and a
     * failed request steps it back.
     */
    private var page = 1

    /**
     * Reports true on any success callback whatever the response body is, and false on any error.
     */
    fun like(
        contId: String?,
        objTypeId: String?,
        likeSuccess: (Boolean) -> Unit
    ) {
        OkHttpNet.getInstance().like(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(result: String?) {
                likeSuccess.invoke(true)
            }

            override fun onError(e: Exception?) {
                likeSuccess.invoke(false)
            }
        })
    }
    /**
     * Only the exact body "true" counts as liked; any other text, or null, gives false, the same
     * as an error.
     */
    fun isLike(contId: String?, objTypeId: String?, likeSuccess: (Boolean) -> Unit) {
        OkHttpNet.getInstance().isLike(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(result: String?) {
                likeSuccess.invoke(result == "true")
            }

            override fun onError(e: Exception?) {
                likeSuccess.invoke(false)
            }
        })
    }

    /**
     * A null response body is passed on as an empty string; on error the callback is not invoked
     * at all.
     */
    fun collect(contId: String?, objTypeId: String?, success: (String) -> Unit) {
        OkHttpNet.getInstance().articleCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(result: String?) {
                success.invoke(result ?: "")
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Same rule as isLike: only the exact body "true" yields true, and errors give false.
     */
    fun isCollect(contId: String?, objTypeId: String?, success: (Boolean) -> Unit) {
        OkHttpNet.getInstance().articleIsCollect(contId, objTypeId, object : OkHttpNet.OkhttpCallback {
            override fun onSuccess(result: String?) {
                success.invoke(result == "true")
            }

            override fun onError(e: Exception?) {
                success.invoke(false)
            }
        })
    }


    fun loadNewsDetail(
        id: String?,
        dataObjId: String?,
        data: (ArticleDetailEntity) -> Unit = { }
    ) {
        // The same id is sent under both "contId" and "id"; any argument may be null.
        val parameter = ArrayMap<String, Any?>()
        parameter["contId"] = id
        parameter["id"] = id
        parameter["dataObjId"] = dataObjId

        // The cast only changes the static map type, so null values stay in the map. On success
        // the view is switched to content before the caller's lambda gets the entity.
        apiService.getArticleDetail(parameter as ArrayMap<String, Any>)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleDetailEntity>() {
                override fun onSuccess(result: ArticleDetailEntity) {
                    showContent()
                    data.invoke(result)
                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun finished(isFinished: Boolean) {

                }

            })
    }

    /**
     * 分页加载内容，非加载更多时从第一页重新开始
     */
    fun pageContentByCondition(
        keywords: String = "",
        id: String?,
        isLoadMore: Boolean = false,
        success: (ArrayList<BaseWidgetData>) -> Unit
    ) {
        // Safe call: no loading state is shown while no view is attached.
        mView?.showLoading()

        if (!isLoadMore) {
            page = 0
        }

        // The page advances when the request is issued and steps back if it fails. After a reset
        // it goes from 0 to 1, so a fresh load asks for page 1, and each load-more asks for the
        // next page.
        apiService.pageContentByCondition(keywords, ++page, id.orEmpty(), null, AppInfoUtils.getAppPageSize().toString())
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                // total is ignored, and a null list means the success lambda is not invoked.
                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    data?.let { success.invoke(it) }
                }

                override fun onError(exception: ApiException) {
                    // Undoes the increment made when the request was sent. For example, if page 3
                    // fails, page goes back to 2, so the next load-more asks for page 3 again.
                    page--
                    showError(exception)
                }

                override fun finished(isFinished: Boolean) {

                }

            })
    }

    /**
     * 添加访问记录
     * @param contId 内容id
     * @param dataObjId 栏目id
     * @param enterTime 进入时间
     * @param source   信息来源
     */
    fun addInterviewRecord(
        contId: Int,
        dataObjId: Int,
        enterTime: Long,
        source: Int
    ) {
        // Both timestamps are formatted in the device's default time zone; the Long epoch millis
        // are accepted because DateFormat.format takes any Number.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val enterTimeString = simpleDateFormat.format(enterTime)
        val leaveTime = System.currentTimeMillis()
        val leaveTimeString = simpleDateFormat.format(leaveTime)
        // stayTime is in milliseconds and is sent as a raw number, unlike the two formatted time
        // strings.
        val stayTime = leaveTime - enterTime
        //停留时间小于1秒则不做统计
        if (leaveTime - enterTime < 1000) {
            // Example: entry at 10:00:00.000 and leave at 10:00:00.800 gives 800 ms, which is
            // under 1000, so no request is sent.
            return
        }

        val parameter = ArrayMap<String, Any>()
        parameter["enterTime"] = enterTimeString
        parameter["leaveTime"] = leaveTimeString
        parameter["stayTime"] = stayTime
        parameter["source"] = source
        parameter["dataObjId"] = dataObjId
        parameter["dataId"] = contId

        // A successful response body is not used; only failures reach the view through showError.
        apiService.addInterviewRecord(parameter)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onSuccess(data: String) {
                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun finished(isFinished: Boolean) {

                }

            })
    }

    /**
     * 增加积分
     * @param dataId 内容id
     * @param type 积分类型
     * @param data 接收增加积分结果的回调
     */
    fun addAppUserIntegral(
        dataId: String?,
        type: String?,
        data: (TaskResultEntity) -> Unit = { }
    ) {
        val parameter = ArrayMap<String, Any?>()
        parameter["dataId"] = dataId
        parameter["type"] = type

        // The unchecked cast leaves any null dataId or type in the map. As in loadNewsDetail,
        // showContent runs before the result reaches the lambda.
        apiService.addAppUserIntegral(parameter as ArrayMap<String, Any>)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<TaskResultEntity>() {
                override fun onSuccess(result: TaskResultEntity) {
                    showContent()

                    data.invoke(result)
                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun finished(isFinished: Boolean) {

                }

            })
    }

}
