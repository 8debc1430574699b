/*
 * Fetches one topic's header by id for CircleMainSubjectView. The subscription is kept through
 * addDisposable once it starts. On success the page switches to content before the view gets the
 * data, and finished does nothing.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/** A topic's header: its name, picture and counts. */
class CircleMainSubjectPresenter : BasePresenter<CircleMainSubjectView>() {

    fun getCircleTopicMainVo(topicId: String) {
        apiService.getCircleTopicMainVo(topicId).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CircleTopicMainEntity>() {
                override fun onSuccess(data: CircleTopicMainEntity) {
                    showContent()
                    mView?.getCircleTopicMainVo(data)
                }

                override fun onError(e: ApiException) {
                    // A failure only shows the error state, and nothing retries here.
                    showError(e)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
