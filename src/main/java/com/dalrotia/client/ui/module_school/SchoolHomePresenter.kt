/*
 * Fetches the school topic list with the login token and passes its rows to the view after calling
 * showContent. Errors go to showError.
 */
package com.dalrotia.client.ui.module_school

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.SchoolHomeResponse
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

class SchoolHomePresenter : BasePresenter<SchoolHomeView>() {

    fun getSchoolTopicList() {
        val map = ArrayMap<String, String?>()
        map["token"] = LoginUtils.getToken()
        // A null token is sent as an empty string.
        apiService.schoolList(LoginUtils.getToken() ?: "").doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<SchoolHomeResponse>() {
            override fun onError(e: ApiException?) {
                this@SchoolHomePresenter.showError(e)
            }

            override fun onSuccess(data: SchoolHomeResponse) {
                this@SchoolHomePresenter.showContent()
                mView?.getTopicListSuccess(data.data.rows)
            }

            override fun finished(success: Boolean) {
            }
        })
    }

}
