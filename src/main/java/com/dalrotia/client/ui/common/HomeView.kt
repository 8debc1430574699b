/*
 * Callbacks that a home screen adds to IView to receive an ad popup payload, the bottom navigation
 * icon list and real-name authentication data.
 */
package com.dalrotia.client.ui.common

import com.brineno.guanhuaiclient.entity.AdvEjectResp
import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.dalrotia.client.net.IView

interface HomeView: IView {

    /**
     * 广告弹出
     */
    fun showAdPopup(data: AdvEjectResp)

    /**
     * 底部导航查询
     */
    fun getNavIconConfigSuccess(data: MutableList<HomeNavIconEntity>)

    /**
    實名鑒權
     */
    fun getAuthenticationSuccess(data: AuthenticationEntity)
}
