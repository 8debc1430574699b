/*
 * Loads the user's content list page by page with a fixed filter (status "0", other text fields
 * blank), marks every returned item as under review, and hands the list to the view along with the
 * load-more flag. The subscription is registered through addDisposable.
 */
package com.dalrotia.client.ui.module_province.cb

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class MineDraftPresenter: BasePresenter<MineDraftView>() {
    /**
     * Page index of the last successful load; set to 0 by a fresh load and raised only after a
     * load-more succeeds.
     */
    private var page=0
    fun getMyListByDetails(cbToken: String, appId: String, url: String, officialId: Int, isLoadMore: Boolean = false, ){
        data class Param(
            val createId: Int,     // 用户ID
            val appId: String,     // 应用ID
            val contStatus: String, // 内容状态
            val contTypeId: String,// 内容类型ID
            val title: String,     // 内容标题
            val articleDetails: String, // 文章详情
            val cpName: String     // CP名称
        )
        // Only a fresh load resets page to 0; a load-more requests the page after the stored one.
        if(!isLoadMore){
            page=0
        }
        val param=Param(officialId,appId,"0","","","","")
        // Trace: a fresh load sends 0; the first load-more sends 1 and, on success, page becomes
        // 1; the next sends 2.
        apiService.getMyListByDetails(cbToken,appId,"$url/api/product/cmsContent/getAppListByDetails",if(isLoadMore) page+1 else page,param = param)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>(){
                override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                    // Incrementing only here means a failed load-more leaves page unchanged, so
                    // retrying asks for the same page.
                    if(isLoadMore) page++
                    data.forEach {
                        it.isReview = true
                    }
                    mView?.getMyListSuccess(data,isLoadMore=isLoadMore)
                }

                override fun onError(e: ApiException) {
                    // Errors go to showError and never reach getMyListSuccess.
                    showError(e)
                }

                override fun finished(receipt: Boolean) {

                }

            })
    }

}
