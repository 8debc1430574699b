/*
 * Sends OA workflow, document, booking and leave requests to the server and routes each result to
 * a view of type SealView. Every method except the three uploads has the same shape. Each calls a
 * method on apiService with the token, the fixed header strings and the tenant id, hands the
 * subscription to addDisposable, and applies RxScheduler.sync(). It then subscribes an ApiCallBack
 * whose onError calls showError and whose onSuccess calls showContent before a view method. The
 * three upload methods instead run OkHttpNet's upload on a new Thread and call the view only when
 * it returns a non-empty string. The class declares no fields of its own, so no call here depends
 * on another having run first.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.ApplyLeaveDays
import com.brineno.guanhuaiclient.entity.ApprovalNode
import com.brineno.guanhuaiclient.entity.ApprovalProcessResponse
import com.brineno.guanhuaiclient.entity.CarListResponse
import com.brineno.guanhuaiclient.entity.DocumentInfo
import com.brineno.guanhuaiclient.entity.DocumentInfoUpdate
import com.brineno.guanhuaiclient.entity.GoodsResponseData
import com.brineno.guanhuaiclient.entity.LeaveResponse
import com.brineno.guanhuaiclient.entity.LockSuccessData
import com.brineno.guanhuaiclient.entity.MeetingRoom
import com.brineno.guanhuaiclient.entity.MeetingRoomResponse
import com.brineno.guanhuaiclient.entity.OaCompleteData
import com.brineno.guanhuaiclient.entity.PreDecreaseData
import com.brineno.guanhuaiclient.entity.ProcessDetailByCondition
import com.brineno.guanhuaiclient.entity.ResponseWrapper
import com.brineno.guanhuaiclient.entity.StartProcessJsonData
import com.brineno.guanhuaiclient.entity.StopProcess
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TaskCommentData
import com.brineno.guanhuaiclient.entity.Vehicle
import com.brineno.guanhuaiclient.entity.listTenantDeptTree
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.brineno.guanhuaiclient.entity.wenDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet

import java.io.File

/**
 * Extends BasePresenter with SealView as the view type; apiService, mView, addDisposable,
 * showContent and showError are not declared here and are inherited for use by every request
 * method.
 */
class SealPresenter : BasePresenter<SealView>() {
    /**
     * oa模块 processInstanceId 流程id
     */
    fun findProcessDetailByCondition(
        oaToken: String,
        tenantId: Int,
        processInstanceId: String
    ) {
        // The token goes in both the first and fourth positions with the fixed OA headers between
        // them. Every request in this class uses that same argument layout, so a change to it
        // applies to all of them.
        apiService.findProcessDetailByCondition(
            oaToken, "web-auth", "app", oaToken, tenantId, processInstanceId, ""
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ProcessDetailByCondition>() {
                // A failed request reaches only showError, because the view has no separate
                // failure callback, so a screen waiting for getProcessDetailSuccess hears nothing
                // more from this call.
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                // showContent runs first and unconditionally, while the view call below uses a
                // safe call and is skipped when mView is null; the screen state still changes in
                // that case.
                override fun onSuccess(response: ProcessDetailByCondition) {
                    showContent()
                    // Only response.data is passed on, not the wrapper, and
                    // findProcessDetailByConditionWen feeds this same view method, so both lookups
                    // land in one place.
                    mView?.getProcessDetailSuccess(response.data)
                }

                // Left as a no-op; the same empty finished override appears in every callback in
                // this class, so nothing runs at the end of a request beyond onError or onSuccess.
                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * oa模块-印章（文件归档）查询业务数据根据流程实例id processInstanceId 流程id
     */
    fun findProcessDetailByConditionWen(
        oaToken: String,
        tenantId: Int,
        processInstanceId: String
    ) {
        // Differs from findProcessDetailByCondition only in the service method called and in
        // having no trailing empty-string argument; the response type and view callback are the
        // same.
        apiService.findProcessDetailByConditionWen(
            oaToken, "web-auth", "app", oaToken, tenantId, processInstanceId
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ProcessDetailByCondition>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: ProcessDetailByCondition) {
                    showContent()
                    mView?.getProcessDetailSuccess(response.data)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * oa模块-查询任务评论
     */
    fun listComment(
        oaToken: String,
        tenantId: Int,
        taskId: String,
        type: String,
    ) {
        // taskId and type are forwarded exactly as given, and only the response's data field
        // reaches getlistCommentSuccess.
        apiService.listComment(
            oaToken, "web-auth", "app", oaToken, tenantId, taskId, type
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<TaskCommentData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: TaskCommentData) {
                    showContent()
                    mView?.getlistCommentSuccess(response.data)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * Only the token is sent here; the tenant is not known yet, so tenant 0 goes.
     */
    fun oaGetUser(
        oaToken: String
    ) {
        apiService.oaGetUser(
            oaToken, "web-auth", "app", oaToken, 0
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<oaUserResponseData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                // The view gets response.data through oaGetUserSuccess, not the whole
                // oaUserResponseData.
                override fun onSuccess(response: oaUserResponseData) {
                    showContent()
                    mView?.oaGetUserSuccess(response.data)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    fun listTenantDeptTree(
        oaToken: String,
        tenantId: Int
    ) {
        // The public name listTenantDeptTree calls the service's listTenantDeptTreeOld, so
        // searching for the service name will not find this method under the same name.
        apiService.listTenantDeptTreeOld(
            oaToken, "web-auth", "app", oaToken, tenantId
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<listTenantDeptTree>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: listTenantDeptTree) {
                    showContent()
                    mView?.oaGetDeptTreeSuccess(response.data)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * oa模块-印章—启动流程
     */
    fun startProcess(
        oaToken: String,
        tenantId: Int,
        postData: StartProcessJsonData
    ) {
        // postData goes out unchanged; the whole SuccessData, not a data field, is handed to
        // startProcessSuccess.
        apiService.startProcess(
            oaToken, "web-auth", "app", oaToken, tenantId, postData
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: SuccessData) {
                    showContent()
                    mView?.startProcessSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * oa模块-印章-预减库存
     */
    fun preDecrease(
        oaToken: String,
        tenantId: Int,
        postData: PreDecreaseData
    ) {
        // Same shape as startProcess but with a PreDecreaseData body, and the full SuccessData
        // goes to preDecreaseSuccess.
        apiService.preDecrease(
            oaToken, "web-auth", "app", oaToken, tenantId, postData
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: SuccessData) {
                    showContent()
                    mView?.preDecreaseSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * oa模块-印章-审批通过
     */
    fun oaComplete(
        oaToken: String,
        tenantId: Int,
        postData: OaCompleteData
    ) {
        // oaComplete and oaReject take the same OaCompleteData body, so which action happens
        // depends only on the service method called, not on anything built here.
        apiService.oaComplete(
            oaToken, "web-auth", "app", oaToken, tenantId, postData
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: SuccessData) {
                    showContent()
                    mView?.startProcessSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * oa模块-印章-拒绝
     */
    fun oaReject(
        oaToken: String,
        tenantId: Int,
        postData: OaCompleteData
    ) {
        // Identical to oaComplete apart from the service method, so both need a fully filled
        // OaCompleteData from the caller.
        apiService.oaReject(
            oaToken, "web-auth", "app", oaToken, tenantId, postData
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: SuccessData) {
                    showContent()
                    mView?.startProcessSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * oa模块-印章-终止流程
     */
    fun stopProcess(
        oaToken: String,
        tenantId: Int,
        postData: StopProcess
    ) {
        // StopProcess is passed through untouched; nothing in this method inspects or fills it.
        apiService.stopProcess(
            oaToken, "web-auth", "app", oaToken, tenantId, postData
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: SuccessData) {
                    showContent()
                    mView?.startProcessSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * This method does not use apiService or Rx. Nothing is registered through addDisposable and
     * the Thread is not kept, so nothing in the presenter can stop the upload once it has started.
     */
    fun obsUploadFile(
        fileType: Int,
        name: String,
        file: File
    ) {
        // upload returns the URL as its result rather than through a callback, so the work is
        // moved onto a freshly started Thread instead of the caller's.
        Thread {
            // The first argument is the same "0" string in all three upload methods; only the file
            // differs between calls.
            val url = OkHttpNet.getInstance().upload("0", file)
            // When upload gives back an empty string the method just ends, with no view call and
            // no showError, so the view learns nothing about that attempt.
            if (url != "") {
                // fileType and name are not sent with the file. They come back alongside the url
                // so the view can match this result to the file it picked.
                mView?.obsUploadFile(fileType, name, url)
            }
        }.start()

    }

    /**
     * Same as obsUploadFile except that the echoed value is named tag and the result goes to
     * obsUploadFileForBX.
     */
    fun obsUploadFileForBX(
        tag: Int,
        name: String,
        file: File
    ) {
        Thread {
            val url = OkHttpNet.getInstance().upload("0", file)
            if (url != "") {
                mView?.obsUploadFileForBX(tag, name, url)
            }
        }.start()

    }

    /**
     * Same as obsUploadFile except that the echoed value is named tag and the result goes to
     * obsUploadFileForXH.
     */
    fun obsUploadFileForXH(
        tag: Int,
        name: String,
        file: File
    ) {
        Thread {
            val url = OkHttpNet.getInstance().upload("0", file)
            if (url != "") {
                mView?.obsUploadFileForXH(tag, name, url)
            }
        }.start()

    }

    /**
     * tag is never sent to the server; it only returns with the goods list, so one view method can
     * serve several callers, e.g. tag 1 comes back as getGoodsSuccess(data, 1).
     */
    fun selectList(oaToken: String, tenantId: Int, goodsName: String, tag: Int) {
        // goodsName fills the search slot, and the trailing empty string is sent unchanged on
        // every call.
        apiService.selectList(
            oaToken, "web-auth", "app", oaToken, tenantId, goodsName, ""
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<GoodsResponseData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: GoodsResponseData) {
                    showContent()
                    mView?.getGoodsSuccess(response.data, tag)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    fun carSelectList(oaToken: String, tenantId: Int, status: Int) {
        // Only status changes between calls. The 0 and empty arguments are sent the same way every
        // time.
        apiService.carSelectList(
            oaToken, "web-auth", "app", oaToken, tenantId, 0, "", status
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CarListResponse>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                // Only response.data goes to getCarsSuccess. status is not echoed back, so the
                // callback alone does not show which status was requested.
                override fun onSuccess(response: CarListResponse) {
                    showContent()
                    mView?.getCarsSuccess(response.data)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    fun registration(
        oaToken: String,
        tenantId: Int,
        postData: DocumentInfo
    ) {
        // The DocumentInfo body is sent as given and the full SuccessData is passed on; no fields
        // are filled or checked here.
        apiService.registration(
            oaToken, "web-auth", "app", oaToken, tenantId, postData
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: SuccessData) {
                    showContent()
                    mView?.startProcessSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * The result goes to updateProcessSuccess, which no other method in this class calls.
     */
    fun wenUpdate(
        oaToken: String,
        tenantId: Int,
        postData: DocumentInfoUpdate
    ) {
        // The !! turns a null from wenUpdate into a NullPointerException thrown in this method
        // before anything subscribes, so neither addDisposable nor showError runs in that case.
        apiService.wenUpdate(
            oaToken, "web-auth", "app", oaToken, tenantId, postData
        )!!
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: SuccessData) {
                    showContent()
                    mView?.updateProcessSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    fun wenFindDetailById(oaToken: String, tenantId: Int, id: String) {
        // id is forwarded as given, and only response.data reaches wenFindDetailByIdSuccess.
        apiService.wenFindDetailById(
            oaToken, "web-auth", "app", oaToken, tenantId, id
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<wenDetailEntity>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: wenDetailEntity) {
                    showContent()
                    mView?.wenFindDetailByIdSuccess(response.data)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    fun wenListByReceiptId(oaToken: String, tenantId: Int, id: String) {
        apiService.wenListByReceiptId(
            oaToken, "web-auth", "app", oaToken, tenantId, id
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ResponseWrapper>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: ResponseWrapper) {
                    showContent()
                    // The whole ResponseWrapper goes to the view, not a data field, so unwrapping
                    // is left to wenListByReceiptIdSuccess.
                    mView?.wenListByReceiptIdSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * 会议模块-查询会议室列表
     */
    fun selectMeetingRoomList(
        oaToken: String,
        tenantId: Int,
        startTime: String,
        endTime: String
    ) {
        // startTime and endTime are passed on as strings with no parsing or checks here, so they
        // must already be in the form the server expects. The full MeetingRoomResponse is handed
        // on.
        apiService.selectMeetingRoomList(
            oaToken, "web-auth", "app", oaToken, tenantId, startTime, endTime
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<MeetingRoomResponse>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: MeetingRoomResponse) {
                    showContent()
                    mView?.selectMeetingRoomSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * 会议模块-预锁会议室
     */
    fun meetingRoomLock(
        oaToken: String,
        tenantId: Int,
        meetingRoomCode: String,
        startTime: String,
        endTime: String,
    ) {
        // MeetingRoom is built by position as code, start, end, so swapping the two time arguments
        // at the call site swaps them in the body as well.
        val postData = MeetingRoom(meetingRoomCode, startTime, endTime)
        apiService.meetingRoomLock(
            oaToken, "web-auth", "app", oaToken, tenantId, postData
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: SuccessData) {
                    showContent()
                    mView?.lockMeetingRoomSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * 预锁车辆
     */
    fun vehicleLock(
        oaToken: String,
        tenantId: Int,
        vehicleId: Int
    ) {
        // The single vehicleId is wrapped in a one-element list, e.g. 7 becomes listOf(7), so the
        // body carries a list even though this method locks one vehicle.
        val postData = Vehicle(listOf(vehicleId))
        // As in wenUpdate, the !! makes a null from the service throw here before subscribing, so
        // no error reaches showError.
        apiService.vehicleLock(
            oaToken, "web-auth", "app", oaToken, tenantId, postData
        )!!
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: SuccessData) {
                    showContent()
                    mView?.vehicleLockSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * oa模块-请假-预锁假期
     */
    fun leaveLock(
        oaToken: String,
        tenantId: Int,
        applyLeaveDays: Double,
        leaveType: Int,
        startTime: String,
        endTime: String
    ) {
        // ApplyLeaveDays takes its four values by position. applyLeaveDays is a Double, so a half
        // day such as 0.5 passes through unchanged.
        val postData = ApplyLeaveDays(applyLeaveDays, leaveType, startTime, endTime)
        apiService.leaveLock(
            oaToken, "web-auth", "app", oaToken, tenantId, postData
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<LockSuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: LockSuccessData) {
                    showContent()
                    mView?.leaveLockSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * oa模块-获取支持公文流转的节点
     */
    fun getApprovalNodeList(
        oaToken: String,
        tenantId: Int,
        param: ApprovalNode,
        deptName: String
    ) {
        // deptName is not part of the request; the callback below captures it and returns it with
        // the response.
        apiService.getApprovalNodeList(
            oaToken, "web-auth", "app", oaToken, tenantId, param
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ApprovalProcessResponse>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: ApprovalProcessResponse) {
                    showContent()
                    // Because deptName travels with each response, overlapping calls for different
                    // departments each come back labelled with the name they were made for.
                    mView?.getApprovalNodeListSuccess(response, deptName)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * 用户认领用户组任务
     */
    fun claimTask(
        oaToken: String,
        tenantId: Int,
        id: String
    ) {
        // id is sent as given, and the claim result goes to claimTaskSuccess as the full
        // SuccessData.
        apiService.claimTask(
            oaToken, "web-auth", "app", oaToken, tenantId, id
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: SuccessData) {
                    showContent()
                    mView?.claimTaskSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * 流程结束/停用审批结束
     */
    fun finished(
        oaToken: String,
        tenantId: Int,
        id: String
    ) {
        // PageInfo is declared inside the method, so it exists only to shape this one request body
        // and cannot be reused elsewhere.
        class PageInfo(val mainProcessInstanceId: String, val processInstanceId: String)

        // The same id fills both fields, e.g. id "p1" gives mainProcessInstanceId = "p1" and
        // processInstanceId = "p1".
        val postData = PageInfo(id, id)
        apiService.finished(
            oaToken, "web-auth", "app", oaToken, tenantId, postData
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(response: SuccessData) {
                    showContent()
                    mView?.finishedSuccess(response)
                }

                // This finished(isFinished) belongs to the ApiCallBack object and is a different
                // method from the enclosing finished(oaToken, tenantId, id); it is not called
                // recursively.
                override fun finished(isFinished: Boolean) {}
            })
    }

    /**
     * 通过两个日期计算天数
     */
    fun calculateDays(oaToken: String, tenantId: Int) {
        // Only the token, the header strings and the tenant id are sent. No other argument is
        // taken.
        apiService.calculateDays(
            oaToken, "web-auth", "app", oaToken, tenantId
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<LeaveResponse>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                // The full LeaveResponse goes to calculateDaysSuccess; no field of it is read
                // here.
                override fun onSuccess(response: LeaveResponse) {
                    showContent()
                    mView?.calculateDaysSuccess(response)
                }

                override fun finished(isFinished: Boolean) {}
            })
    }
}
