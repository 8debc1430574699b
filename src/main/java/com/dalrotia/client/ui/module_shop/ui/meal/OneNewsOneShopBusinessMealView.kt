/*
 * Defines the callbacks the presenter uses to deliver paged lists, dismiss loading and pass the OA
 * user. For the list callbacks, isLoadMore is false when the data is the first page of a fresh
 * load.
 */
package com.dalrotia.client.ui.module_shop.ui.meal

import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.OfficialMealApply
import com.brineno.guanhuaiclient.entity.PageCurrentUserToDoTaskListRows
import com.dalrotia.client.net.IView

interface OneNewsOneShopBusinessMealView : IView {
    fun getDateList(isLoadMore: Boolean, data: ArrayList<OfficialMealApply>)
    fun dismissLoad()
    fun getPageCurrentUserToDoTaskListSuccess(
        isLoadMore: Boolean,
        data: ArrayList<PageCurrentUserToDoTaskListRows>
    )

    fun oaGetUserSuccess(data: Data)

}
