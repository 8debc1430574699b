/*
 * Loads a detail screen's data by id: a disclosure, its reply list and its share info. Each method
 * asks getApiService() for the request, hands the subscription to addDisposable, applies
 * RxScheduler.sync() and passes only a successful result to the caller's lambda. Errors and
 * completion are ignored, so a caller gets no callback on failure, and the default lambda discards
 * the result.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.brineno.guanhuaiclient.entity.DisclosureEntity
import com.brineno.guanhuaiclient.entity.ReplyEntity
import com.brineno.guanhuaiclient.entity.ReplyInfoEntity
import com.brineno.guanhuaiclient.entity.ShareEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/*
 *  淮南详情页面相关接口
 */
class OneNewsHuaiNanDetailPresenter : BasePresenter<OneNewsHuaiNanDetailView>() {

    /**
     *  获取爆料详情信息
     */
    fun getDisclosureDetail(id: String, data: (DisclosureEntity) -> Unit = { _ -> }) {
        // The subscription is passed to addDisposable as soon as subscribe runs, before any
        // response arrives.
        getApiService().getDisclosureDetail(id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<DisclosureEntity>() {
                    override fun onSuccess(entity: DisclosureEntity) {
                        data(entity)
                    }

                    override fun finished(success: Boolean) {

                    }

                    // Left empty, so on failure the data lambda is never called and the caller
                    // receives no signal.
                    override fun onError(exception: ApiException) {
                    }

                })
    }

    /**
     *  获取评论列表
     */
    fun getDisclosureReply(id: String, data: (ArrayList<ReplyEntity>) -> Unit = { _ -> }) {
        getApiService().getDisclosureReply(id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ReplyInfoEntity>() {
                    override fun onSuccess(entity: ReplyInfoEntity) {
                        // A null row becomes an empty list, so data always gets a non-null list; a
                        // response with row = null yields size 0.
                        data(entity.row ?: arrayListOf())
                    }

                    override fun finished(success: Boolean) {

                    }

                    override fun onError(exception: ApiException) {
                    }

                })
    }

    /**
     *  获取分享详情信息
     */
    fun getShareDetail(id: String, data: (ShareEntity) -> Unit = { _ -> }) {
        // Follows the same subscribe, schedule and success-only delivery as getDisclosureDetail.
        getApiService().getShareDetail(id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ShareEntity>() {
                    override fun onSuccess(entity: ShareEntity) {
                        data(entity)
                    }

                    override fun finished(success: Boolean) {

                    }

                    override fun onError(exception: ApiException) {
                    }

                })
    }
}
