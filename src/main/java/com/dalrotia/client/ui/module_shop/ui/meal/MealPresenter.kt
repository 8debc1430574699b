/*
 * Connects a MealView to the remote API. Each public method sends one OA workflow or shop request
 * and passes the reply to a single view callback. Every method follows the same chain. It builds
 * the call with the OA token given twice plus the fixed headers, registers the subscription
 * through addDisposable before it starts, and applies RxScheduler.sync(). On success it calls
 * showContent() and then the matching MealView method. On failure it calls showError(e). The class
 * holds no fields of its own, so the methods need no set call order, and the caller tells results
 * apart only by which view method fires.
 */
package com.dalrotia.client.ui.module_shop.ui.meal

import com.brineno.guanhuaiclient.entity.ApprovalNode
import com.brineno.guanhuaiclient.entity.ApprovalProcessResponse
import com.brineno.guanhuaiclient.entity.MealsData
import com.brineno.guanhuaiclient.entity.OaCompleteData
import com.brineno.guanhuaiclient.entity.PreDecreaseData
import com.brineno.guanhuaiclient.entity.ProcessDetailByCondition
import com.brineno.guanhuaiclient.entity.StartProcessJsonData
import com.brineno.guanhuaiclient.entity.StopProcess
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TaskCommentData
import com.brineno.guanhuaiclient.entity.cwyzData
import com.brineno.guanhuaiclient.entity.listTenantDeptTree
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 * Typed to MealView, so getMView() gives that interface, and every success below lands in one of
 * its methods.
 */
class MealPresenter : BasePresenter<MealView>() {
    /**
     * Loads the detail of one process instance, picked by tenant, instance id and process id. Only
     * the data field of the reply reaches getProcessDetailSuccess, which accepts null.
     */
    fun findProcessDetailByCondition(
        oaToken: String,
        tenantId: Int, processInstanceId: String, processId: String
    ) {
        // the second and third header parameters are the fixed OA headers
        getApiService()
            .findProcessDetailByCondition(
                oaToken, "web-auth", "app",
                oaToken,
                tenantId = tenantId,
                processInstanceId = processInstanceId,
                processId = processId
            )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ProcessDetailByCondition>() {
                // Any failure arrives as an ApiException, possibly null, and goes straight to
                // showError, so no success callback on the view fires for that request.
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                // In every success branch of this class, showContent is called before the view
                // method.
                override fun onSuccess(t: ProcessDetailByCondition) {
                    showContent()
                    // If getMView() returns null, the safe call drops the result quietly, and
                    // nothing is kept or retried.
                    getMView()?.getProcessDetailSuccess(t.data)
                }

                // Left empty here and in every other callback, so finishing adds no work beyond
                // onSuccess or onError.
                override fun finished(isReceiver: Boolean) {

                }

            })
    }

    /**
     * Fetches the comments of one task. The type value is sent to the API unchanged, and the
     * nullable list in data goes to getlistCommentSuccess.
     */
    fun listComment(
        oaToken: String,
        tenantId: Int, taskId: String, type: String
    ) {
        getApiService()
            .listComment(
                oaToken, "web-auth", "app",
                oaToken,
                tenantId = tenantId,
                taskId = taskId,
                type = type
            )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<TaskCommentData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(t: TaskCommentData) {
                    showContent()
                    getMView()?.getlistCommentSuccess(t.data)
                }

                override fun finished(isReceiver: Boolean) {

                }

            })
    }

    /**
     * Takes only the token. The fifth argument is the fixed literal 0, and the nullable data
     * payload goes to oaGetUserSuccess.
     */
    fun oaGetUser(
        oaToken: String,
    ) {
        getApiService()
            .oaGetUser(
                oaToken, "web-auth", "app",
                oaToken, 0
            )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<oaUserResponseData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(t: oaUserResponseData) {
                    showContent()
                    getMView()?.oaGetUserSuccess(t.data)
                }

                override fun finished(isReceiver: Boolean) {

                }

            })
    }

    /**
     * Despite the method name, this calls the service's listTenantDeptTreeOld. The department list
     * in data goes to oaGetDeptTreeSuccess, whose parameter is non-null.
     */
    fun listTenantDeptTree(
        oaToken: String,
        tenantId: Int
    ) {
        getApiService()
            .listTenantDeptTreeOld(
                oaToken, "web-auth", "app",
                oaToken,
                tenantId = tenantId
            )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<listTenantDeptTree>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(t: listTenantDeptTree) {
                    showContent()
                    getMView()?.oaGetDeptTreeSuccess(t.data)
                }

                override fun finished(isReceiver: Boolean) {

                }

            })
    }

    //开始流程
    fun startProcess(oaToken: String, tenantId: Int, postData: StartProcessJsonData) {
        // Sends postData as the request's param along with the tenant id. The whole SuccessData,
        // not an inner data field, is handed to startProcessSuccess.
        getApiService()
            .startProcess(oaToken, "web-auth", "app", oaToken, tenantId = tenantId, param = postData)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(t: SuccessData) {
                    showContent()
                    getMView()?.startProcessSuccess(t)
                }

                override fun finished(isReceiver: Boolean) {

                }

            })
    }

    /**
     * Same shape as startProcess, but the body is a PreDecreaseData and success goes to the
     * separate preDecreaseSuccess.
     */
    fun preDecrease(oaToken: String, tenantId: Int, postData: PreDecreaseData) {
        getApiService()
            .preDecrease(oaToken, "web-auth", "app", oaToken, tenantId = tenantId, param = postData)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(t: SuccessData) {
                    showContent()
                    getMView()?.preDecreaseSuccess(t)
                }

                override fun finished(isReceiver: Boolean) {

                }

            })
    }

    //完成任务
    fun oaComplete(oaToken: String, tenantId: Int, postData: OaCompleteData) {
        // Posts an OaCompleteData body and reports through startProcessSuccess, so the view
        // handles this success in the same callback as starting a process.
        getApiService()
            .oaComplete(oaToken, "web-auth", "app", oaToken, tenantId = tenantId, param = postData)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(t: SuccessData) {
                    showContent()
                    getMView()?.startProcessSuccess(t)
                }

                override fun finished(isReceiver: Boolean) {

                }

            })
    }

    //退回
    fun oaReject(oaToken: String, tenantId: Int, postData: OaCompleteData) {
        // Takes the same OaCompleteData body type as oaComplete and also reports through
        // startProcessSuccess. The two methods differ only in which service call they make.
        getApiService()
            .oaReject(oaToken, "web-auth", "app", oaToken, tenantId = tenantId, param = postData)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(t: SuccessData) {
                    showContent()
                    getMView()?.startProcessSuccess(t)
                }

                override fun finished(isReceiver: Boolean) {

                }

            })
    }

    //停止流程，作废
    fun stopProcess(oaToken: String, tenantId: Int, postData: StopProcess) {
        // Sends a StopProcess body and, like oaComplete and oaReject, reports through
        // startProcessSuccess.
        getApiService()
            .stopProcess(oaToken, "web-auth", "app", oaToken, tenantId = tenantId, param = postData)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(t: SuccessData) {
                    showContent()
                    getMView()?.startProcessSuccess(t)
                }

                override fun finished(isReceiver: Boolean) {

                }

            })
    }

    /**
     * The tenant id fills both the tenantId and id parameters. The reply is typed as the list
     * itself rather than a wrapper, and it goes whole to getAllShopSuccess.
     */
    fun getAllShopList(oaToken: String, tenantId: Int) {
        getApiService()
            .getAllShopList(
                oaToken, "web-auth", "app",
                oaToken,
                tenantId = tenantId,
                id = tenantId
            )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<MealsData>>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(t: ArrayList<MealsData>) {
                    showContent()
                    getMView()?.getAllShopSuccess(t)
                }

                override fun finished(isReceiver: Boolean) {

                }

            })
    }

    /**
     * Needs only the token and tenant id. The SuccessData reply goes to the view method of the
     * same name, generateFormByKey.
     */
    fun generateFormByKey(
        oaToken: String,
        tenantId: Int
    ) {
        getApiService()
            .generateFormByKey(
                oaToken, "web-auth", "app",
                oaToken,
                tenantId = tenantId
            )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(t: SuccessData) {
                    showContent()
                    getMView()?.generateFormByKey(t)
                }

                override fun finished(isReceiver: Boolean) {

                }

            })
    }

    /**
     * deptName is never sent to the server. The callback holds on to it and hands it back with the
     * reply to getApprovalNodeListSuccess, pairing each node list with the name the caller
     * supplied.
     */
    fun getApprovalNodeList(
        oaToken: String,
        tenantId: Int,
        param: ApprovalNode,
        deptName: String
    ) {
        // The ApprovalNode goes to the service's body parameter. The POST actions above use param
        // instead.
        getApiService()
            .getApprovalNodeList(
                oaToken, "web-auth", "app",
                oaToken,
                tenantId = tenantId,
                body = param
            )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ApprovalProcessResponse>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(t: ApprovalProcessResponse) {
                    showContent()
                    getMView()?.getApprovalNodeListSuccess(t, deptName)
                }

                override fun finished(isReceiver: Boolean) {

                }

            })
    }

    /**
     * Claims the task with the given id. The full SuccessData reply goes to claimTaskSuccess.
     */
    fun claimTask(
        oaToken: String,
        tenantId: Int,
        id: String
    ) {
        getApiService()
            .claimTask(
                oaToken, "web-auth", "app",
                oaToken,
                tenantId = tenantId,
                id = id
            )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(t: SuccessData) {
                    showContent()
                    getMView()?.claimTaskSuccess(t)
                }

                override fun finished(isReceiver: Boolean) {

                }

            })
    }

    /**
     * Sends an id the same way as claimTask but expects a cwyzData reply. Only its data list
     * reaches getoaCwyzListSuccess, which takes a non-null list.
     */
    fun oaMune(
        oaToken: String,
        tenantId: Int,
        id: String
    ) {
        getApiService()
            .oaMune(
                oaToken, "web-auth", "app",
                oaToken,
                tenantId = tenantId,
                id = id
            )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<cwyzData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(t: cwyzData) {
                    showContent()
                    getMView()?.getoaCwyzListSuccess(t.data)
                }

                override fun finished(isReceiver: Boolean) {

                }

            })
    }
}
