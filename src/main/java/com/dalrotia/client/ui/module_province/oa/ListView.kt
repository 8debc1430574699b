/*
 * Callbacks through which ListPresenter delivers one page of rows, where isLoadMore tells whether
 * the page starts a new list or continues one.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.PageCurrentUserToDoTaskListRows
import com.brineno.guanhuaiclient.entity.pageCurrentUserProcessListRows
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface ListView : IView {

    fun getPageCurrentUserToDoTaskListSuccess(isLoadMore :Boolean, data: ArrayList<PageCurrentUserToDoTaskListRows>?)

    fun pageCurrentUserProcessListSuccess(isLoadMore :Boolean, data: ArrayList<pageCurrentUserProcessListRows>?)

}
