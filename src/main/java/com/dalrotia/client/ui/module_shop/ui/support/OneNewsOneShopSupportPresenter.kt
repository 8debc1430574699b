/*
 * Drives the support chat screen. It opens a support session, pages through that session's message
 * records, sends messages and uploads files. Each network request registers its disposable with
 * addDisposable and runs through RxScheduler.sync(). Results go to the attached view or to a
 * callback the caller passes in. recordPage is the only state, and it carries over between record
 * loads.
 */
package com.dalrotia.client.ui.module_shop.ui.support

import android.util.ArrayMap
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.MessageEntity
import com.brineno.guanhuaiclient.entity.MessageRecordEntity
import com.brineno.guanhuaiclient.entity.SendMessageEntity
import com.brineno.guanhuaiclient.entity.SessionEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import java.io.File

class OneNewsOneShopSupportPresenter : BasePresenter<OneNewsOneShopSupportView>() {

    /**
     * Last record page requested, where 0 means nothing is loaded. It rises before each request
     * and falls back on any failure, so it stays on the last page that loaded.
     */
    private var recordPage = 0

    /**
     * Sends a fixed topic name. Only a successful response reaches data; errors go to showError.
     */
    fun createSession(data: (SessionEntity) -> Unit = {}) {
        val params = ArrayMap<String, Any>()
        params["topicName"] = "在线客服"
        apiService.createSupportSession(params)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SessionEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(isFinished: Boolean) {
                }

                override fun onSuccess(result: SessionEntity) {
                    showContent()
                    data.invoke(result)
                }

            })
    }

    /**
     * 获取消息列表
     */
    fun supportRecords(sessionId: String, isLoadMore: Boolean = false) {
        // Example: a fresh load resets the page to 0 and requests page 1, and a load more then
        // requests page 2. If that fails, the page drops back to 1, so the next load more asks for
        // page 2 again.
        if (!isLoadMore) recordPage = 0
        apiService.supportRecords(sessionId, ++recordPage)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<MessageRecordEntity>() {
                override fun onError(e: ApiException) {
                    recordPage--
                    showError(e)
                    mView?.getRecordError()
                }

                override fun finished(isFinished: Boolean) {
                    mView?.dismissLoad()
                }

                override fun onSuccess(data: MessageRecordEntity) {
                    // A response fails if its code is nonzero or it has no rows. Either way the
                    // page is rolled back and getRecordError is called, and for a nonzero code the
                    // server's msg is also shown as a toast.
                    if (data.code == 0) {
                        if (data.data != null && data.data?.rows != null) {
                            mView?.getRecordSuccess(isLoadMore, data.data?.rows ?: arrayListOf())
                        } else {
                            recordPage--
                            mView?.getRecordError()
                        }
                    } else {
                        recordPage--
                        mView?.getRecordError()
                        ToastUtils.showShort(data.msg)
                    }
                }

            })
    }


    fun sendSupport(param: MessageEntity, data: (SendMessageEntity) -> Unit = {}) {
        apiService.sendSupport(param)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SendMessageEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(isFinished: Boolean) {
                    // Unlike createSession, this clears the loading state when the request ends.
                    mView?.dismissLoad()
                }

                override fun onSuccess(result: SendMessageEntity) {
                    showContent()
                    data.invoke(result)
                }

            })
    }

    fun obsUploadFile(fileType: String, file: File) {
        // The upload call blocks, so it runs on a new thread. The view is told only when the
        // returned string is not empty.
        Thread {
            val result = OkHttpNet.getInstance().upload(fileType, file)
            if (result != "") {
                mView?.obsUploadFile(fileType, result)
            }
        }.start()
    }

}
