package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.net.IView

/**
 * The app records what a user opens (addInterviewRecord) but its service names no request that
 * reads the history back, so the history shows empty.
 */
class BrowseHistoryPresenter : BasePresenter<IView>() {

    fun queryWatchHistory(isRefresh: Boolean, result: (ArrayList<BaseWidgetData>, Boolean, Boolean) -> Unit) {
        showContent()
        result(ArrayList(), isRefresh, false)
    }
}
