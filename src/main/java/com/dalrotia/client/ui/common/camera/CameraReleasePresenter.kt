/*
 * Chains the uploads and the save into one stream: concatMap uploads the files one after another,
 * toList waits for all of them, and only then is the save request sent.
 */
package com.dalrotia.client.ui.common.camera

import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import io.reactivex.Observable

/**
 * Publishes a video: uploads its files (the cover and the video, in the list's order), puts
 * their urls on the entity, then saves it for review.
 */
class CameraReleasePresenter : BasePresenter<CameraReleaseView>() {

    fun getShootTopicAddTopic(shootEntity: ShootEntity, fileList: ArrayList<SelectImageEntity>) {
        Observable.fromIterable(fileList)
            .concatMap { file ->
                OkHttpNet.getInstance().upload(file.type.toString(), file.path ?: "") { type, progress ->
                    mView?.showProgress(type, progress)
                }.map { data ->
                    mView?.obsUploadFile(data, file.type == 3)
                    // obsUploadFile runs for each file before the save request is built, so
                    // whatever it sets on shootEntity goes into the save; a file of type 3 is
                    // reported as the cover.
                    data
                }
            }
            .toList()
            .toObservable()
            .flatMap { apiService.getShootTopicAddTopic(shootEntity) }
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.getShootTopicAddTopicSuccess(data)
                }

                override fun onError(exception: ApiException) {
                    mView?.dismissLoad(false)
                    showError(exception)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
