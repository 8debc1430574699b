/*
 * View contract for the survey-record list: it replaces the list on refresh, appends on load-more
 * and hides loading.
 */
package com.dalrotia.client.ui.module_activity

import com.brineno.guanhuaiclient.entity.ActivityRecordEntity
import com.dalrotia.client.net.IView

interface MyActivityListView : IView{

    fun addData(data:ArrayList<ActivityRecordEntity>)

    fun initData(data:ArrayList<ActivityRecordEntity>)

    fun dismissLoad()
}
