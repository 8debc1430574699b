/*
 * Loads the three levels of the OA apply menu and passes each result to the matching ApplyMenuView
 * callback. Each call subscribes one request, registers its disposable with addDisposable and
 * switches threads with RxScheduler.sync(). On success it shows content before handing the payload
 * to the view, and on failure it shows the error. The three calls share no state between them, so
 * they can be made in any order.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.CategoryMenuData
import com.brineno.guanhuaiclient.entity.ViewListData
import com.brineno.guanhuaiclient.entity.cwyzData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

/**
 * The apply menu: the process categories, the entries under them, and the forms of one entry.
 * Every request sends the fixed OA headers.
 */
class ApplyMenuPresenter : BasePresenter<ApplyMenuView>() {
    /**
     * Always asks for page 1, with the app-wide page size sent as a string; no later page of
     * categories is ever requested here.
     */
    fun category(oaToken: String, tenantId: Int) {
        apiService.oaCategory(oaToken, "web-auth", "app", "", tenantId, 1, AppInfoUtils.appPageSize.toString())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<CategoryMenuData>() {
                override fun onSuccess(data: CategoryMenuData) {
                    showContent()
                    // The view gets only the rows list from inside the response's data, not the
                    // paging wrapper around it.
                    mView?.getCategoryDataSuccess(data.data.rows)
                }

                override fun onError(apiException: ApiException) {
                    showError(apiException)
                }

                override fun finished(isComplete: Boolean) {}
            })
    }

    /**
     * Lists the entries under one category, keyed by that category's code string.
     */
    fun oaViewList(oaToken: String, tenantId: Int, categoryCode: String) {
        apiService.oaViewList(oaToken, "web-auth", "app", "", tenantId, categoryCode)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ViewListData>() {
                override fun onSuccess(data: ViewListData) {
                    showContent()
                    mView?.getoaViewListSuccess(data.data)
                }

                override fun onError(apiException: ApiException) {
                    showError(apiException)
                }

                override fun finished(isComplete: Boolean) {}
            })
    }

    /**
     * Loads the forms for one entry id and gives the view the response's data list unchanged.
     */
    fun oaMenu(oaToken: String, tenantId: Int, id: String) {
        apiService.oaMune(oaToken, "web-auth", "app", "", tenantId, id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<cwyzData>() {
                override fun onSuccess(data: cwyzData) {
                    showContent()
                    mView?.getoaCwyzListSuccess(data.data)
                }

                override fun onError(apiException: ApiException) {
                    showError(apiException)
                }

                override fun finished(isComplete: Boolean) {}
            })
    }
}
