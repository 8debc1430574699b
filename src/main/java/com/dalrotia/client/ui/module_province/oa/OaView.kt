/*
 * Callbacks through which OaPresenter delivers the OA user and the router list to its screen.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.RouterResponse
import com.dalrotia.client.net.IView

interface OaView : IView {
    fun oaGetUserSuccess(data: Data?)
    fun listRouterByUserId(data: RouterResponse?)
}
