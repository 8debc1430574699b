/*
 * Loads pages of items awaiting approval and submits batch review decisions. The two
 * getApproveList overloads fetch the same kind of list, one from the default endpoint and one from
 * an edit endpoint under a caller-given base URL. Each overload keeps its own page counter. Both
 * mark every returned item as a review item tagged with the requested status before handing the
 * page to the view. createProIns reports its outcome through a callback rather than the view.
 */
package com.dalrotia.client.ui.module_review

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.brineno.guanhuaiclient.entity.ReviewEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils

class ReviewMainPresenter : BasePresenter<ReviewMainView>() {

    /**
     * Holds the last page requested from the default list. A fresh load resets it to 0, so the
     * pre-increment below asks for page 1.
     */
    private var newPage: Int = 1
    /**
     * A separate counter for the edit-endpoint list, so paging one list never shifts the other.
     */
    private var page: Int = 1

    fun getApproveList(statusFlag: String, isLoadMore: Boolean = false) {

        if (!isLoadMore) {
            newPage = 0
        }
        val map = hashMapOf("userId" to (LoginUtils.userId ?: ""))
        map["pageSize"] = AppInfoUtils.appPageSize.toString()
        // Example: after pages 1 to 3, a load more sends pageNum 4, while a fresh load sends 1.
        map["pageNum"] = (++newPage).toString()
        map["statusFlag"] = statusFlag
        apiService.getApproveList(map).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object :
            ApiCallBack<ArrayList<BaseWidgetData>>() {
            override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                data.forEach {
                    it.isReview = true
                    it.statusFlag = statusFlag
                }
                this@ReviewMainPresenter.mView?.getApproveListSuccess(data, isLoadMore, statusFlag)


            }

            override fun finished(success: Boolean) {
                mView?.dismissLoad()
            }

            override fun onError(e: ApiException?) {
                // Undoes the increment after a failed load more, so a retry after page 3 asks for
                // page 4 again instead of skipping to 5.
                if (isLoadMore) newPage--
            }

        })
    }


    fun getApproveList(statusFlag: String,cbToken:String,appId:String,url:String,accountId:String, isLoadMore: Boolean = false) {

        if (!isLoadMore) {
            page = 0
        }
        val map = ArrayMap<String, Any>()
        map["userId"] = LoginUtils.userId ?: ""
        map["pageSize"] = AppInfoUtils.appPageSize.toString()
        map["pageNum"] = (++page).toString()
        map["statusFlag"] = statusFlag
        map["token"] = cbToken
        map["appId"] = appId
        // An accountId of "0" sends manuscriptType instead of accountId. Any other value is sent
        // as accountId.
        if (accountId == "0"){
            map["manuscriptType"] = "5"
        }else{
            map["accountId"] = accountId
        }
        // The page number goes both in the map and as its own argument. The full URL is url plus a
        // fixed path.
        apiService.getApproveListForEdit(cbToken, appId,"$url/api/product/cmsContent/getApproveListForEdit", page, map = map).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object: ApiCallBack<ArrayList<BaseWidgetData>>(){
            override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                data.forEach {
                    it.isReview = true
                    it.statusFlag = statusFlag
                }
                this@ReviewMainPresenter.mView?.getApproveListSuccess(data, isLoadMore, statusFlag)
            }

            override fun finished(success: Boolean) {

            }

            override fun onError(e: ApiException?) {
                if (isLoadMore) page--
            }
        })
    }

    fun createProIns(reviews: ArrayList<ReviewEntity>, reviewSuccess: (Boolean, String) -> Unit) {
        apiService.batchCreateProIns(reviews).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ResultEntity>() {
            override fun onError(e: ApiException?) {
                this@ReviewMainPresenter.showError(e)
            }

            override fun onSuccess(data: ResultEntity) {
                this@ReviewMainPresenter.showContent()
                // A code of 0 counts as success. Any other code passes false to the callback, with
                // the server message or an empty string.
                if (data.code == 0) {
                    reviewSuccess(true, "")
                } else {
                    reviewSuccess(false, data.msg ?: "")
                }
            }

            override fun finished(success: Boolean) {
                mView?.dismissLoad()
            }
        })
    }
}
