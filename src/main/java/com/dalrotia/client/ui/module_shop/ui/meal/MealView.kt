/*
 * Lists the callbacks MealPresenter uses to hand each successful reply to the screen, mostly one
 * per request type. It extends IView.
 */
package com.dalrotia.client.ui.module_shop.ui.meal

import com.brineno.guanhuaiclient.entity.ApprovalProcessResponse
import com.brineno.guanhuaiclient.entity.CommentData
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.DataItemcwyz
import com.brineno.guanhuaiclient.entity.Dept
import com.brineno.guanhuaiclient.entity.DetailData
import com.brineno.guanhuaiclient.entity.MealsData
import com.brineno.guanhuaiclient.entity.SuccessData
import com.dalrotia.client.net.IView

/**
 * The nullable parameters match data fields that the presenter unwraps and passes on as they are.
 */
interface MealView : IView {
    fun getProcessDetailSuccess(data: DetailData?)
    fun oaGetDeptTreeSuccess(data: ArrayList<Dept>)
    fun oaGetUserSuccess(data: Data?)
    fun getlistCommentSuccess(data: ArrayList<CommentData>?)
    /**
     * Receives the results of oaComplete, oaReject and stopProcess as well as startProcess.
     */
    fun startProcessSuccess(data: SuccessData)
    fun preDecreaseSuccess(data: SuccessData)
    fun getAllShopSuccess(data: ArrayList<MealsData>)
    fun generateFormByKey(data: SuccessData)
    fun getApprovalNodeListSuccess(data: ApprovalProcessResponse, deptName: String)
    fun claimTaskSuccess(data: SuccessData)
    fun getoaCwyzListSuccess( data:ArrayList<DataItemcwyz>)
}
