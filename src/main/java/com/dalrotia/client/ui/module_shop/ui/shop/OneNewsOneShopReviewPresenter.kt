/*
 * Submits a shop review as one reactive chain. Selected media are uploaded one after another, and
 * the returned URLs are sorted into the image, video and cover fields of the request parameters.
 * Those parameters are then posted as either a new or an appended review. Upload progress goes to
 * the view through showProgress.
 */
package com.dalrotia.client.ui.module_shop.ui.shop

import android.util.ArrayMap

import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet

import io.reactivex.Observable

class OneNewsOneShopReviewPresenter : BasePresenter<OneNewsOneShopReviewView>() {

    /**
     * If uploadData is empty, no upload runs and an empty URL list is emitted, so images and video
     * are still sent as empty lists.
     */
    fun submitReview(isAppend: Boolean, params: ArrayMap<String, Any>, uploadData: List<SelectImageEntity>) {
      //兼容 无图评价 判断是否需要文件上传
        val submitFlow = (if (uploadData.isEmpty()) { Observable.just(emptyList<String>())} else {Observable.create<List<String>> { emitter ->
            Observable.fromIterable(uploadData)
                .concatMap {media->
                    // 3 表示视频
                    val type = if (media.type == 3) {
                        "3"
                    } else {
                        "1"
                    }
                    // concatMap runs the uploads in sequence and keeps their results in uploadData
                    // order, which the index matching below depends on.
                    OkHttpNet.getInstance()
                        .upload(type,media.path){tag,progress->
                            mView?.showProgress(tag,progress)
                        }
                }
                .map {
                    JsonUtils.getString(it,"url")
                }
                .toList()
                .doOnSubscribe(this::addDisposable)
                .subscribe({ urls ->
                    emitter.onNext(urls)
                    emitter.onComplete()
                }, { e ->
                    emitter.onError(e)
                })
        }}).zipWith(Observable.just(params)) { successImages, param ->

            val images = arrayListOf<String>()
            val videos = arrayListOf<String>()
            var coverUrl: String? = null

            // Each URL is matched to its media item by position. For example, items [image, video,
            // cover] with URLs [u0, u1, u2] give images=[u0], video=[u1] and videoCover=u2.
            // Indices with no URL are skipped, and only the last type-5 URL is kept.
            uploadData.forEachIndexed { index, entity ->

                val remoteUrl = successImages.getOrNull(index) ?: return@forEachIndexed

                // 3 视频，5 视频封面，其余按图片处理
                when (entity.type) {
                    3 -> {
                        videos.add(remoteUrl)
                    }

                    5 -> {
                        coverUrl = remoteUrl
                    }

                    else -> {
                        images.add(remoteUrl)
                    }
                }
            }

            // These entries are written into the caller's own params map, since just(params) emits
            // that same map.
            param.put("images", images)
            param.put("video", videos)
            coverUrl?.let { param["videoCover"] = it }

            param
        }.flatMap {
            // isAppend only chooses the endpoint; both calls receive the same filled map.
            if (isAppend) {
                apiService.appendShopReview(it)
            } else {
                apiService.createShopReview(it)
            }
        }

        submitFlow.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ResultEntity>() {
                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun onSuccess(data: ResultEntity) {
                    // A response with a non-zero code is shown as a toast of its message, not
                    // treated as success.
                    if (data.code == 0) {
                        mView?.submitReviewSuccess()
                    } else {
                        ToastUtils.showShort(data.message)
                    }
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad(isFinished)
                }
            })
    }
}
