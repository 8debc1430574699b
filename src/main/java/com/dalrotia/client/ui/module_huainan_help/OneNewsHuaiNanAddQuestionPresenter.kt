/*
 * Submits question and share posts, uploading any selected files first. With files, each file goes
 * through OkHttpNet with progress passed to the view. Each upload response is reduced to its "url"
 * field, and the URL list is zipped with the entity. The entity's file fields are then filled
 * according to its fileType before the apiService call. The overloads without files send the
 * entity as it is. Both kinds of flow answer through ApiCallBack: code 0 calls
 * saveQuestionSuccess, any other code toasts the server message, and finished hides loading via
 * dismissLoad.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddHuaiHelpEntity
import com.brineno.guanhuaiclient.entity.AddHuaiShareEntity
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class OneNewsHuaiNanAddQuestionPresenter : BasePresenter<OneNewsHuaiNanAddQuestionView>() {
    // 定义常见图片扩展名集合
    private val imageExtensions = setOf(
        "jpg", "jpeg", "png", "gif", "bmp", "webp", "svg", "tiff", "ico"
    )

    /**
     * Uploads the selected files, then submits the question. concatMapEager may start the uploads
     * together but emits their results in source order, so the URL list matches the order of
     * selectImageEntities. An empty selection yields an empty list, and disclosureFiles is then
     * set to an empty string.
     */
    fun addQuestion(question: AddHuaiHelpEntity,selectImageEntities: List<SelectImageEntity>){
        val entityObservable = Observable.just(question)
        //上传所选文件，得到文件地址列表
        val urlsObservable = Observable.create { emitter: ObservableEmitter<List<String>> ->
            Observable.fromIterable(selectImageEntities).concatMapEager { entity: SelectImageEntity ->
                       OkHttpNet.getInstance()
                           .upload(getFileType(entity.type), entity.path) { type, progress ->
                               mView?.showProgress(type,progress)
                           }
                            }.map { s: String -> JsonUtils.getString(s, "url") }
                       .toList().doOnSubscribe{addDisposable(it) }
                       .subscribe({ strings ->
                           emitter.onNext(strings)
                           // The whole list is emitted once and then completed, so zip can pair it
                           // with the single entity from Observable.just.
                           emitter.onComplete()
                       }) { throwable -> emitter.onError(throwable) }
        }
        //合并数据再请求
        Observable.zip(urlsObservable,entityObservable,{list: List<String>, entity:AddHuaiHelpEntity ->
            var fileUrls = ""
            // The index is never used. For fileType 2, an image URL becomes the thumbnail and any
            // other URL overwrites fileUrls. For fileType 3, the last URL wins. Any other fileType
            // comma-joins every URL.
            list.withIndex().forEach { (_, value) ->
                if (entity.fileType == 2){
                    // For example, with fileType 2 and URLs ending "cover.png" and "clip.mp4",
                    // videoThumbnail gets the png URL and fileUrls the mp4 URL.
                    if (isImage(value)) entity.videoThumbnail = value else fileUrls = value
                }else if (entity.fileType == 3){
                    fileUrls = value
                }else{
                    // Joins the URLs, e.g. "u1,u2,u3", in the order the files were selected.
                    fileUrls = if (fileUrls.isNullOrEmpty()) {
                        value
                    } else {
                        "${fileUrls},${value}"
                    }
                }
            }
            // The entity is changed in place and passed on as the request body.
            entity.disclosureFiles = fileUrls
            return@zip entity
        }).flatMap { entity: AddHuaiHelpEntity ->
            apiService.addQuestion(entity) }
            .compose(RxScheduler.sync())
            .subscribe(object :ApiCallBack<ResultEntity>(){
                // Failures are shown with toast here, while the overloads without files use
                // showError.
                override fun onError(exception: ApiException) {
                    toast(exception)
                }

                override fun onSuccess(result: ResultEntity) {
                    if (result.code == 0){
                        mView?.saveQuestionSuccess()
                    }else{
                        ToastUtils.showShort(result.msg)
                    }
                }

                override fun finished(success: Boolean) {
                    mView?.dismissLoad()
                }

            })

    }

    /**
     * Submits the question with no file upload. The request is registered through addDisposable
     * when it is subscribed.
     */
    fun addQuestion(question: AddHuaiHelpEntity){
        apiService.addQuestion(question)
            .doOnSubscribe{addDisposable(it)}
            .compose(RxScheduler.sync())
            .subscribe(object :ApiCallBack<ResultEntity>(){
                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun onSuccess(result: ResultEntity) {
                    result.run {
                        if (code == 0) mView?.saveQuestionSuccess()
                        else ToastUtils.showShort(msg)
                    }
                }

                override fun finished(success: Boolean) {
                    mView?.dismissLoad()
                }

            })
    }

    /**
     * Follows the same flow as the question upload, but flatMap merges the uploads as each one
     * finishes. The URL list therefore follows completion order, not selection order. The result
     * goes into shareFiles.
     */
    fun addShare(share: AddHuaiShareEntity, selectImageEntities: List<SelectImageEntity>){
        val entityObservable = Observable.just(share)
        //上传所选文件，得到文件地址列表
        val urlsObservable = Observable.create { emitter: ObservableEmitter<List<String>> ->
            Observable.fromIterable(selectImageEntities).flatMap { entity: SelectImageEntity ->
                OkHttpNet.getInstance()
                    .upload(getFileType(entity.type), entity.path) { type, progress ->
                        mView?.showProgress(type,progress)
                    }
            }.map { s: String -> JsonUtils.getString(s, "url") }
                .toList().doOnSubscribe{addDisposable(it) }
                .subscribe({ strings ->
                    emitter.onNext(strings)
                    emitter.onComplete()
                }) { throwable -> emitter.onError(throwable) }
        }
        // Uses the same fileType rules as addQuestion: fileType 2 splits out the thumbnail, 3
        // keeps the last URL, and anything else comma-joins.
        Observable.zip(urlsObservable,entityObservable,{list: List<String>, shareEntity:AddHuaiShareEntity ->
            var fileUrls = ""
            list.withIndex().forEach { (_, value) ->
                if (shareEntity.fileType == 2){
                    if (isImage(value)) shareEntity.videoThumbnail = value else fileUrls = value
                }else if (shareEntity.fileType == 3){
                    fileUrls = value
                }else{
                    fileUrls = if (fileUrls.isNullOrEmpty()) {
                        value
                    } else {
                        "${fileUrls},${value}"
                    }
                }
            }
            // With no selected files, the list is empty and shareFiles becomes an empty string.
            shareEntity.shareFiles = fileUrls
            shareEntity
        })
            .flatMap { entity: AddHuaiShareEntity ->
                apiService.addShare(entity) }
            .compose(RxScheduler.sync())
            .subscribe(object :ApiCallBack<ResultEntity>(){
                override fun onError(exception: ApiException) {
                    toast(exception)
                }

                override fun onSuccess(result: ResultEntity) {
                    if (result.code == 0){
                        mView?.saveQuestionSuccess()
                    }else{
                        ToastUtils.showShort(result.msg)
                    }
                }

                override fun finished(success: Boolean) {
                    mView?.dismissLoad()
                }

            })
    }

     /**
      * Sends the share with no upload step and reports errors through showError.
      */
     fun addShare(share: AddHuaiShareEntity){
        apiService.addShare(share)
            .doOnSubscribe{addDisposable(it)}
            .compose(RxScheduler.sync())
            .subscribe(object :ApiCallBack<ResultEntity>(){
                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun onSuccess(result: ResultEntity) {
                    result.run {
                        if (code == 0) mView?.saveQuestionSuccess()
                        else ToastUtils.showShort(msg)
                    }
                }

                override fun finished(success: Boolean) {
                    mView?.dismissLoad()
                }

            })
    }

    /**
     * Decides by the URL's extension alone, so a URL whose last segment has no dot is never
     * treated as an image.
     */
    fun isImage(url: String): Boolean {
        val fileExtension = getFileExtension(url)
        return imageExtensions.contains(fileExtension)
    }

    /**
     * Drops the query and the fragment, takes the last path segment, then the text after its last
     * dot. For example, "/media/Cover.PNG?w=200#top" gives "Cover.PNG", then "png". A segment
     * without a dot gives "".
     */
    private fun getFileExtension(url: String): String {
        return url.substringBefore('?') // 移除 URL 参数
            .substringBefore('#') // 移除锚点
            .substringAfterLast('/') // 获取文件名部分
            .substringAfterLast('.', "") // 获取扩展名
            .lowercase() // 转为小写以处理大写扩展名
    }

    /**
     * Converts the selection's type into the upload type string. Every type other than 3 or 4,
     * unknown values included, falls back to "1".
     */
    private fun getFileType(type:Int):String{
        when(type){
            3 -> return "2"
            4 -> return "3"
            else -> return "1"
        }
    }

}
