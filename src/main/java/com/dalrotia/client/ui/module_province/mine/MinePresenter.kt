/*
 * Sends the "mine" screen's network requests and passes each outcome to a MineView. Every public
 * method builds its parameters, calls apiService, registers the subscription with addDisposable,
 * applies RxScheduler.sync() and subscribes with an ApiCallBack. On success it calls showContent
 * and hands the result to a view callback; on failure showError receives the ApiException. The
 * methods share only mView, apiService and the collected disposables; tokens and tenant ids always
 * come from the caller, and the class imposes no order on calls.
 */
package com.dalrotia.client.ui.module_province.mine

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.brineno.guanhuaiclient.entity.CbTokenData
import com.brineno.guanhuaiclient.entity.DataInfoEntity
import com.brineno.guanhuaiclient.entity.ProcessConfig0
import com.brineno.guanhuaiclient.entity.ProcessConfig1
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.WorkbenchEntity
import com.brineno.guanhuaiclient.entity.cwyzData
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class MinePresenter : BasePresenter<MineView>() {
    /**
     * The request goes to the caller-supplied url followed by "/api/auth/replaceEdit", so a url
     * ending in a slash produces a double slash in the path. The result reaches the data lambda
     * instead of the view; since it defaults to a no-op, a caller that omits it gets only
     * showContent.
     */
    fun getCbToken(sToken : String,appId:String , url:String,data:(CbTokenData) -> Unit = {}) {
        // The map holds exactly the two keys "token" and "appId", typed as Any values so it can go
        // to replaceEdit as a generic body.
        val map = mutableMapOf<String, Any>(
            "token" to sToken,
            "appId" to appId
        )
        // This is the only method in the class that calls showLoading before its request; the
        // others go straight to the network.
        mView?.showLoading()
        // doOnSubscribe runs when subscribe is called, before the request starts, so the
        // disposable is registered with the presenter even while the call is still in flight.
        apiService.replaceEdit(map, "${url}/api/auth/replaceEdit")
            .doOnSubscribe { disposable ->
                this@MinePresenter.addDisposable(disposable)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CbTokenData>() {
                override fun onError(error: ApiException) {
                    showError(error)
                }

                override fun onSuccess(result: CbTokenData) {
                    showContent()
                    data(result)
                }

                // finished is empty in every callback of this class; all handling lives in onError
                // and onSuccess.
                override fun finished(result: Boolean) {}
            })
    }
    /**获取公共信息*/
    fun oaGetUser(oaToken: String) {
        // Every OA request in this class sends the token with the fixed OA headers (web-auth, app,
        // no XSRF token); the tenant is not known before this lookup, so tenant 0 is sent.
        apiService.oaGetUser(oaToken, "web-auth", "app", "", 0)
            .doOnSubscribe { disposable ->
                this@MinePresenter.addDisposable(disposable)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<oaUserResponseData>() {
                override fun onError(error: ApiException) {
                    showError(error)
                }

                override fun onSuccess(result: oaUserResponseData) {
                    showContent()
                    // Only the data field of the response reaches the view, not the response
                    // wrapper.
                    mView?.oaGetUserSuccess(result.data)
                }

                override fun finished(result: Boolean) {}
            })
    }
    /**获取消息列表*/
    fun getDataInfo(oaToken: String,tenantId:Int) {
        apiService.getDataInfo(oaToken, "web-auth", "app", "", tenantId = tenantId)
            .doOnSubscribe { disposable ->
                this@MinePresenter.addDisposable(disposable)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<DataInfoEntity>() {
                override fun onError(error: ApiException) {
                    showError(error)
                }

                override fun onSuccess(result: DataInfoEntity) {
                    showContent()
                    // The second argument is the fixed value 2, whereas getDataInfoByCondition0
                    // and getDataInfoByCondition1 pass their caller's type to the same callback,
                    // so the view can tell the sources apart only by that number.
                    mView?.getDataInfoSuccess(result,2)
                }

                override fun finished(result: Boolean) {}
            })
    }
    /**获取工作台*/
    fun getWorkbench(oaToken: String,tenantId:Int) {
        apiService.getWorkbench(oaToken, "web-auth", "app", "", tenantId = tenantId)
            .doOnSubscribe { disposable ->
                this@MinePresenter.addDisposable(disposable)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<WorkbenchEntity>() {
                override fun onError(error: ApiException) {
                    showError(error)
                }
                override fun onSuccess(result: WorkbenchEntity) {
                    showContent()
                    // Only result.data.platformCategoryList is forwarded; every other field of
                    // WorkbenchEntity is dropped here.
                    mView?.getWorkbenchSuccess(result.data.platformCategoryList)
                }
                override fun finished(result: Boolean) {}
            })
    }
    /**获取常用应用列表*/
    fun oaMenu(oaToken: String,tenantId: Int,id:String) {
        // The service method is spelled oaMune, and id is forwarded unchanged alongside the
        // tenant.
        apiService.oaMune(oaToken, "web-auth", "app", "", tenantId = tenantId, id = id)
            .doOnSubscribe { disposable ->
                this@MinePresenter.addDisposable(disposable)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<cwyzData>() {
                override fun onError(error: ApiException) {
                    showError(error)
                }

                override fun onSuccess(result: cwyzData) {
                    showContent()
                    // The view receives result.data from the cwyzData response through
                    // getoaCwyzListSuccess.
                    mView?.getoaCwyzListSuccess(result.data)
                }

                override fun finished(result: Boolean) {}
            })
    }
    /**获取待办列表*/
    fun getDataInfoByCondition0(oaToken: String,tenantId:Int,type:Int) {
        // This and getDataInfoByCondition1 send the same three process keys and differ only in the
        // wrapper type and the service call. Example: getDataInfoByCondition0(token, 5, 1) posts
        // ProcessConfig0 with those keys for tenant 5 and reports getDataInfoSuccess(result, 1).
        val processConfig0 = ProcessConfig0(listOf<String>("receipt_registration","dept_handle_official_doc","issue_official_doc"))
        apiService.getDataInfoByCondition0(oaToken, "web-auth", "app", "", tenantId = tenantId, param = processConfig0)
            .doOnSubscribe { disposable ->
                this@MinePresenter.addDisposable(disposable)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<DataInfoEntity>() {
                override fun onError(error: ApiException) {
                    showError(error)
                }

                override fun onSuccess(result: DataInfoEntity) {
                    showContent()
                    mView?.getDataInfoSuccess(result,type)
                }

                override fun finished(result: Boolean) {}
            })
    }
    /**获取消息列表*/
    fun getDataInfoByCondition1(oaToken: String,tenantId:Int,type: Int) {
        val processConfig1 = ProcessConfig1(listOf<String>("receipt_registration","dept_handle_official_doc","issue_official_doc"))
        apiService.getDataInfoByCondition1(oaToken, "web-auth", "app", "", tenantId = tenantId, param = processConfig1)
            .doOnSubscribe { disposable ->
                this@MinePresenter.addDisposable(disposable)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<DataInfoEntity>() {
                override fun onError(error: ApiException) {
                    showError(error)
                }

                override fun onSuccess(result: DataInfoEntity) {
                    showContent()
                    mView?.getDataInfoSuccess(result,type)
                }

                override fun finished(result: Boolean) {}
            })
    }
    /**绑定*/
    fun bind(oaToken: String,tenantId: Int) {
        // This local class is the bind request body. Only deviceId and token lack defaults, so
        // both must be supplied; the remaining fields are fixed, such as platformType "2" as a
        // string and empty cid, deviceModel, osVersion and deviceName.
        data class BindInfo(
            val cid: String = "",
            val deviceType: String = "android",
            val deviceBrand: String ="android",
            val platformType:String = "2",
            val deviceModel:String = "",
            val deviceId:String,
            val osVersion:String = "",
            val deviceName:String = "",
            val os:String = "android",
            val token:String
        )

        val cloudPushService = PushServiceFactory.getCloudPushService()
        // deviceId is read from the push service each time bind is called, so it reflects whatever
        // id that service reports at that moment.
        val deviceId = cloudPushService.deviceId
        println("deviceId==$deviceId")
        // token is set to oaToken, so the same token travels both as the first request argument
        // and inside the body.
        val info = BindInfo(deviceId = deviceId,token = oaToken)
        apiService.bind(oaToken, "web-auth", "app", "", tenantId = tenantId, param = info)
            .doOnSubscribe { disposable ->
                this@MinePresenter.addDisposable(disposable)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(error: ApiException) {
                    showError(error)
                }

                override fun onSuccess(result: SuccessData) {
                    showContent()
                    // On success the whole SuccessData goes to bindSuccess; bind never calls
                    // showLoading, so nothing here precedes showContent.
                    mView?.bindSuccess(result)
                }

                override fun finished(result: Boolean) {}
            })
    }
    /**扫描*/
    fun scan(oaToken: String,tenantId: Int,lgToken:String) {
        // oaToken is sent again as token. lgToken is forwarded unchanged.
        apiService.scan(oaToken, "web-auth", "app", "", tenantId = tenantId, token = oaToken, lgToken = lgToken)
            .doOnSubscribe { disposable ->
                this@MinePresenter.addDisposable(disposable)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(error: ApiException) {
                    showError(error)
                }

                override fun onSuccess(result: SuccessData) {
                    showContent()
                    mView?.scanSuccess(result)
                }

                override fun finished(result: Boolean) {}
            })
    }
    /**确认*/
    fun confirm(oaToken: String,tenantId: Int,tempToken:String,lgToken:String) {
        // This class never produces tempToken or lgToken; both are passed through from the caller,
        // next to the same oaToken and tenant used by scan.
        apiService.confirm(oaToken, "web-auth", "app", "", tenantId = tenantId, tempToken = tempToken, lgToken = lgToken)
            .doOnSubscribe { disposable ->
                this@MinePresenter.addDisposable(disposable)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(error: ApiException) {
                    showError(error)
                }

                override fun onSuccess(result: SuccessData) {
                    showContent()
                    // confirmSuccess receives the full SuccessData, in the same way scanSuccess
                    // does for scan.
                    mView?.confirmSuccess(result)
                }

                override fun finished(result: Boolean) {}
            })
    }
}
