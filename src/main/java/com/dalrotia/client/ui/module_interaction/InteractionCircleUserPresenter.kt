/*
 * Loads a circle user's main page and follows or unfollows that user. Each request adds its
 * disposable to the presenter and runs through RxScheduler.sync. A failed load switches the page
 * to its error state, while follow errors only show a toast.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class InteractionCircleUserPresenter : BasePresenter<InteractionCircleUserView>() {

    fun getCircleUserMainVo(userId: Long) {
        apiService.getCircleUserMainVo(userId).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<UserEntity>() {
                override fun onSuccess(data: UserEntity) {
                    // The content state is shown before the view receives the user.
                    showContent()
                    mView?.getCircleUserMainVo(data)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /** Follows the user; [success] gets the follow record, whose followId unfollowing needs. */
    fun circleAddFollow(userId: String, success: (CircleEntity) -> Unit) {
        // The user id travels as the circleId of the CircleEntity.
        apiService.circleAddFollow(CircleEntity(circleId = userId)).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CircleEntity>() {
                override fun onSuccess(data: CircleEntity) {
                    // success runs before the view callback, so a caller can store the returned
                    // followId before the view reacts.
                    success(data)
                    mView?.circleAddFollow(data)
                }

                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    fun circleUnFollow(followId: String) {
        // Only the followId is sent, and the view receives the raw response.
        apiService.circleUnFollow(CircleEntity(followId = followId)).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.circleUnFollow(data)
                }

                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
