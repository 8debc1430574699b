/*
 * Wraps the comment requests of apiService: posting, replying, paging, deleting and liking
 * comments. Each call registers its subscription with addDisposable and runs through
 * RxScheduler.sync(). The caller's lambda runs only on success; on error the presenter calls
 * toast(ex) and skips the lambda. Posting and replying chain a second request that adds points,
 * and that request's errors are ignored. Only getCommentList keeps state between calls.
 */
package com.dalrotia.client.ui.module_main.fly_card

import android.util.ArrayMap
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.CommentLike
import com.brineno.guanhuaiclient.entity.CommentsDetail
import com.brineno.guanhuaiclient.entity.TaskResultEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.IView

class CommentsPresenter : BasePresenter<IView>() {

    /**
     * Last page number requested by getCommentList, stepped back when that request fails. Zero
     * means nothing has been requested yet, so
     * the next request asks for page 1.
     */
    private var page = 0
    /**
     * success runs before the points request is sent, so the caller treats the comment as posted
     * whatever the points request returns.
     */
    fun addComment(param: ArticleCommentParams, success: () -> Unit) {
        apiService.writeArticleComment(param)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    success.invoke()
                    //增加积分
                    val map = ArrayMap<String, Any>()
                    // The points type is sent as a string, and replyComment sends the same value.
                    map["type"] = "5"
                    //增加积分
                    apiService.addAppUserIntegral(map)
                        .doOnSubscribe { addDisposable(it) }
                        .compose(RxScheduler.sync())
                        .subscribe(object : ApiCallBack<TaskResultEntity>() {
                            override fun onSuccess(task: TaskResultEntity) {
                                // A toast shows only for code 0 with a non-empty doTask text; any
                                // other points result is dropped silently.
                                if (task.code == 0 && !task.doTask.isNullOrEmpty()) {
                                    ToastUtils.showShort(task.doTask)
                                }
                            }

                            override fun finished(t: Boolean) {}

                            // Points errors are swallowed, so no error shows after the comment
                            // itself has succeeded.
                            override fun onError(ex: ApiException) {

                            }
                        })
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun finished(t: Boolean) {}
            })
    }

    fun getCommentList(
        cmsContId: String,
        dataObjId: String,
        isLoadMore: Boolean = false,
        success: (Boolean, ArrayList<CommentsDetail>) -> Unit
    ) {
        // A fresh load resets the counter so paging restarts at 1, while a load-more keeps it.
        // Example: a fresh load asks for page 1, then two load-mores ask for pages 2 and 3.
        if (!isLoadMore) page = 0
        // The page is captured for each call, so the error path can tell whether a later call has
        // moved page on.
        val requestedPage = ++page
        apiService.getUserCommentList(cmsContId, dataObjId, requestedPage)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiPageCallBack<ArrayList<CommentsDetail>>() {
                override fun onSuccess(
                    total: Int,
                    data: ArrayList<CommentsDetail>?
                ) {
                    // isLoadMore is handed back so the caller knows whether to append or replace.
                    // A null body becomes an empty list, and total is not passed on.
                    success.invoke(isLoadMore, data ?: ArrayList())
                }

                override fun onError(ex: ApiException) {
                    // Rolls back only if no newer call has changed page. Example: page 3 fails
                    // while page is still 3, so page becomes 2 and the next load-more asks for 3
                    // again. If a fresh load reset page to 1 in the meantime, the failed 3 leaves
                    // it unchanged.
                    if (page == requestedPage) page = requestedPage - 1
                    toast(ex)
                }

                override fun finished(t: Boolean) {}
            })
    }

    fun pageCommentByFirstLevelWithPage(
        firstLevelId: String,
        dataObjId: String,
        page: Int,
        success: (ArrayList<CommentsDetail>) -> Unit
    ) {
        // The caller chooses the page here, and no counter is kept, unlike getCommentList.
        apiService.pageCommentByFirstLevel(firstLevelId, dataObjId, page)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiPageCallBack<ArrayList<CommentsDetail>>() {
                override fun onSuccess(
                    total: Int,
                    data: ArrayList<CommentsDetail>?
                ) {
                    success.invoke(data ?: ArrayList())
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun finished(t: Boolean) {}
            })
    }

    /**
     * Always asks for page 1 for the given first-level id.
     */
    fun pageCommentByFirstLevel(
        id: String,
        dataObjId: String,
        success: (ArrayList<CommentsDetail>) -> Unit
    ) = pageCommentByFirstLevelWithPage(id, dataObjId, 1, success)

    /**
     * Same request and the same points chain as addComment, with success again invoked before
     * points are requested.
     */
    fun replyComment(param: ArticleCommentParams, success: () -> Unit) {
        apiService.writeArticleComment(param)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    success()
                    //增加积分
                    val map = ArrayMap<String, Any>()
                    map["type"] = "5"
                    //增加积分
                    apiService.addAppUserIntegral(map)
                        .doOnSubscribe { addDisposable(it) }
                        .compose(RxScheduler.sync())
                        .subscribe(object : ApiCallBack<TaskResultEntity>() {
                            override fun onSuccess(task: TaskResultEntity) {
                                if (task.code == 0 && !task.doTask.isNullOrEmpty()) {
                                    ToastUtils.showShort(task.doTask)
                                }
                            }

                            override fun finished(t: Boolean) {}
                            override fun onError(ex: ApiException) {}
                        })
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun finished(t: Boolean) {}
            })
    }

    fun deleteComment(commentId: String, success: () -> Unit) {
        // Nothing local is removed here; the caller updates its own list inside success.
        apiService.deleteCommentList(commentId)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    success()
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun finished(t: Boolean) {}
            })
    }

    fun likeComment(
        id: String,
        userId: String,
        success: (CommentLike) -> Unit
    ) {
        // Both ids go as map entries, and the CommentLike from the server is passed to success
        // unchanged.
        val params: ArrayMap<String, String> = ArrayMap<String, String>()
        params["id"] = id
        params["userId"] = userId
        apiService.likeCommentList(params)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CommentLike>() {
                override fun onSuccess(data: CommentLike) {
                    success(data)
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun finished(t: Boolean) {}
            })
    }

}
