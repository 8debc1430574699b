package com.dalrotia.client.ui.module_mine

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.EveryDaySignEntity
import com.brineno.guanhuaiclient.entity.MineUserInfo
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.SignEntity
import com.dalrotia.client.net.IView

/**
 * The mine tab: its plate's channels and their widgets, the user's header, the review entry and
 * the week of sign-ins.
 */
interface MineView : IView {
    fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>)
    fun listChannelDataSuccess(data: ArrayList<BaseWidgetData>?)
    fun listAnnouncementSuccess(data: ArrayList<BaseWidgetData>?)
    fun updateUserInfo(userInfo: MineUserInfo)
    fun updateReview(isShow: Boolean)
    fun getSignDataSuccess(isTodaySign: Boolean, signData: ArrayList<SignEntity>)
    fun signSuccess(signData: EveryDaySignEntity)
}
