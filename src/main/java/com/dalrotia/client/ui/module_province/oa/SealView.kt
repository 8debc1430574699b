/*
 * Declares the result callbacks that an OA approval-process screen implements, one per request its
 * presenter can make. Most payloads are nullable, so implementations must handle null.
 * finishedSuccess and claimTaskSuccess are the exceptions and always receive a non-null
 * SuccessData.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.ApprovalProcessResponse
import com.brineno.guanhuaiclient.entity.CarInfo
import com.brineno.guanhuaiclient.entity.CommentData
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.Dept
import com.brineno.guanhuaiclient.entity.DetailData
import com.brineno.guanhuaiclient.entity.GoodsData
import com.brineno.guanhuaiclient.entity.LeaveResponse
import com.brineno.guanhuaiclient.entity.LockSuccessData
import com.brineno.guanhuaiclient.entity.MeetingRoomResponse
import com.brineno.guanhuaiclient.entity.ResponseWrapper
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.wenDetailEntity
import com.dalrotia.client.net.IView

interface SealView : IView {

    fun oaGetUserSuccess(data: Data?)

    fun finishedSuccess(data: SuccessData)

    fun claimTaskSuccess(data: SuccessData)

    /**
     * The three upload callbacks share the shape type, name, data. Name and data may both be null.
     */
    fun obsUploadFile(type: Int, name: String?, data: String?)

    fun obsUploadFileForXH(type: Int, name: String?, data: String?)

    /**
     * The department name arrives alongside the process response, and either may be null.
     */
    fun getApprovalNodeListSuccess(data: ApprovalProcessResponse?, deptName: String?)

    fun getlistCommentSuccess(
        data: java.util.ArrayList<CommentData>?
    )

    /**
     * The tag arrives with the list and is not nullable; only the list may be null.
     */
    fun getGoodsSuccess(
        data: java.util.ArrayList<GoodsData>?,
        tag: Int
    )

    fun obsUploadFileForBX(type: Int, name: String?, data: String?)

    fun startProcessSuccess(data: SuccessData?)
    fun updateProcessSuccess(data: SuccessData?)

    fun oaGetDeptTreeSuccess(data: java.util.ArrayList<Dept>?)

    fun getProcessDetailSuccess(data: DetailData?)

    fun getCarsSuccess(data: java.util.ArrayList<CarInfo>?)
    fun vehicleLockSuccess(data: SuccessData?)
    /**
     * Receives the nested DataEntity rather than the outer wenDetailEntity.
     */
    fun wenFindDetailByIdSuccess(data: wenDetailEntity.DataEntity?)
    fun wenListByReceiptIdSuccess(data: ResponseWrapper?)
    fun preDecreaseSuccess(data: SuccessData?)
    fun calculateDaysSuccess(data: LeaveResponse?)
    /**
     * Takes LockSuccessData, while the vehicle and meeting-room lock callbacks take SuccessData.
     */
    fun leaveLockSuccess(data: LockSuccessData?)
    fun selectMeetingRoomSuccess(data: MeetingRoomResponse?)
    fun lockMeetingRoomSuccess(data: SuccessData?)
}
