/*
 * Publishes a report, either directly or after uploading its media through MediaUploader. Both
 * paths share callBack, which passes the result to the view, toasts errors and tells the view when
 * loading ends.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.ReportReleaseParams
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/** Publishes a report (爆料), with its pictures or its video and cover uploaded first. */
class InteractionRevealedPresenter : BasePresenter<InteractionRevealedView>() {

    fun releaseReport(report: ReportReleaseParams) {
        apiService.releaseReport(report).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(callBack())
    }

    /**
     * [type] "1" sends pictures; a list whose last entry is a video's cover sends the video with
     * that cover.
     */
    fun releaseReport(type: String, report: ReportReleaseParams, files: List<SelectImageEntity>) {
        // Whether any picked file is a video decides how the uploaded addresses are assigned.
        val video = files.any { it.type == SelectImageEntity.TYPE_VIDEO }
        MediaUploader.upload(files).map { urls ->
            report.reportMergeUrls = urls.joinToString(",")
            if (video) {
                // The cover is taken as the last address. For example, uploads [v, c] give
                // reportVideoUrls "v" and reportVideoImgs "c", while pictures [a, b] give
                // reportPhotoUrls "a,b"; reportMergeUrls holds every address in both cases.
                report.reportVideoUrls = urls.dropLast(1).joinToString(",")
                report.reportVideoImgs = urls.lastOrNull() ?: ""
            } else {
                report.reportPhotoUrls = urls.joinToString(",")
            }
            report
        }.flatMap { apiService.releaseReport(it) }
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(callBack())
    }

    private fun callBack() = object : ApiCallBack<Any>() {
        override fun onSuccess(data: Any) {
            mView?.releaseReport(data)
        }

        override fun onError(e: ApiException) {
            toast(e)
        }

        override fun finished(isFinished: Boolean) {
            // isFinished is forwarded so the screen can hide its loading indicator.
            mView?.dismissLoad(isFinished)
        }
    }
}
