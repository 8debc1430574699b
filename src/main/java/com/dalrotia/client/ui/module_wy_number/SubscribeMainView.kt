/*
 * Callbacks through which SubscribeMainPresenter delivers recommended accounts, followed-content
 * widgets and the user's media account info to the screen.
 */
package com.dalrotia.client.ui.module_wy_number

import com.brineno.guanhuaiclient.entity.AccountApiResponse
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.MediaAccountInfo
import com.dalrotia.client.net.IView

interface SubscribeMainView : IView {

    fun getAccountRecommend(data: AccountApiResponse)


    fun getAccountContentFocus(data: ArrayList<BaseWidgetData>)

    /**
     * Receives the non-null response; the implementer decides what its status means.
     */
    fun getMediaAccountInfo(data: MediaAccountInfo)


}
