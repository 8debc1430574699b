/*
 * View contract for the activity list: it replaces the list on refresh and appends on load-more.
 */
package com.dalrotia.client.ui.module_activity

import com.brineno.guanhuaiclient.entity.ActivityInfoEntity
import com.dalrotia.client.net.IView

interface MyActivityView : IView{

    fun addData(data:ArrayList<ActivityInfoEntity>)

    fun initData(data:ArrayList<ActivityInfoEntity>)

}
