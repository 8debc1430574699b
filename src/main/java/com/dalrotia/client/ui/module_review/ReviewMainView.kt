/*
 * Screen callbacks for the review list: closing the loading indicator and receiving a page of
 * items.
 */
package com.dalrotia.client.ui.module_review

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface ReviewMainView : IView {

    fun dismissLoad()

    /**
     * isLoadMore and statusFlag echo the values the presenter's request was made with.
     */
    fun getApproveListSuccess(data : ArrayList<BaseWidgetData>, isLoadMore : Boolean, statusFlag : String)
}
