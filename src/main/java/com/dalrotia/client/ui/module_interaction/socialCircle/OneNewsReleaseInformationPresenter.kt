/*
 * Both publish paths post a TopicEntity through apiService.circleReleaseContent and share
 * callBack. An answer code of 0 goes to the view, any other code shows the answer's msg, and a
 * request error is toasted. finished always asks the view to dismiss its loading.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.AddArticleData
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.module_interaction.MediaUploader

/** Publishes a post to the circle, with its pictures or its video and cover uploaded first. */
class OneNewsReleaseInformationPresenter : BasePresenter<ReleaseInformationView>() {

    fun circleReleaseContent(topic: TopicEntity) {
        apiService.circleReleaseContent(topic).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(callBack())
    }

    /** [type] "1" sends pictures, "3" a video whose cover is the last entry of [files]. */
    fun circleReleaseContent(type: String, topic: TopicEntity, files: List<SelectImageEntity>) {
        // The files are uploaded first, and the topic is posted only once the address list
        // arrives. doOnSubscribe sits after flatMap, so the kept subscription covers the upload as
        // well.
        MediaUploader.upload(files).map { urls ->
            if (type == "3") {
                // With urls [v, c], contentVideo is v and contentImg, the cover, is c. With no
                // urls both become empty strings.
                topic.contentVideo = urls.dropLast(1).joinToString(",")
                topic.contentImg = urls.lastOrNull() ?: ""
            } else {
                topic.contentImg = urls.joinToString(",")
            }
            topic
        }.flatMap { apiService.circleReleaseContent(it) }
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(callBack())
    }

    private fun callBack() = object : ApiCallBack<AddArticleData>() {
        override fun onSuccess(data: AddArticleData) {
            if (data.code == 0) mView?.circleReleaseContent(data) else toastMsg(data.msg)
        }

        override fun onError(e: ApiException) {
            toast(e)
        }

        override fun finished(isFinished: Boolean) {
            mView?.dismissLoad(isFinished)
        }
    }
}
