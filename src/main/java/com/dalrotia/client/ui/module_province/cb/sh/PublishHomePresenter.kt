/*
 * Fetches the current user's info and pages of content entries through apiService, and hands each
 * result to the attached PublishHomeView. Each subscription is registered with addDisposable when
 * it starts, and RxScheduler.sync is applied before results arrive. Success calls showContent
 * before the view callback, and errors call showError. The page field is the only state and
 * carries the last requested page from one list call to the next.
 */
package com.dalrotia.client.ui.module_province.cb.sh

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CurrentUserInfoResponse
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils
import io.reactivex.disposables.Disposable

class PublishHomePresenter : BasePresenter<PublishHomeView>() {
    /**
     * Last page number requested; 0 means no page has been requested since the last reset.
     */
    private var page = 0
    fun getCurrentUserInfo(token: String) {
        apiService.getCurrentUserInfo(token)
            .doOnSubscribe { d: Disposable -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CurrentUserInfoResponse>() {
                override fun onSuccess(data: CurrentUserInfoResponse) {
                    showContent()
                    mView?.getCurrentUserInfoSuccess(data)
                }

                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * 分页获取CMS内容列表
     */
    fun appPageCmsContentList(token: String, appId: String,title:String, isLoadMore: Boolean = false) {
        // A fresh load resets to 0 so the pre-increment asks for page 1; a load-more after page 1
        // asks for page 2.
        if (!isLoadMore) {
            page = 0
        }
        val pageNum = ++page
        val params = LinkedHashMap<String, Any>().apply {
            put("appId", appId)
            put("pageNum", pageNum)
            put("pageSize", AppInfoUtils.getAppPageSize())
            put("token", token)
            put("title", title)
        }
        apiService.appPageCmsContentList(token, params)
            .doOnSubscribe { d: Disposable -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                    showContent()
                    mView?.getApproveListSuccess(data, isLoadMore)
                }

                override fun onError(e: ApiException?) {
                    // Steps back only if no later call has moved the counter, so the next
                    // load-more retries the same page: a failed page 2 leaves page at 1.
                    if (page == pageNum) page = pageNum - 1
                    showError(e)
                }

                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
