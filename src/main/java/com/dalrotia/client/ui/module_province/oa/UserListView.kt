/*
 * Declares the callbacks that UserListPresenter calls on success. Errors and content display come
 * through the inherited IView methods, and copy and transfer share copySuccess.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.ChannelResponse
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.UserRow
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface UserListView : IView {
    //oa获取用户部门树
    fun oaGetDeptTreeSuccess(data: ChannelResponse)

    //oa分页获取用户
    fun oaGetuserPageSuccess(isLoadMore: Boolean, data: ArrayList<UserRow>)

    //oa抄送
    fun copySuccess(data: SuccessData)
}
