/*
 * This is the callback the presenter uses to return the token response, on top of the shared IView
 * methods.
 */
package com.dalrotia.client.ui.module_province.cb.sh

import com.brineno.guanhuaiclient.entity.LoginTokenApiResponse
import com.dalrotia.client.net.IView

interface PublishMainView: IView {

    fun getLoginTokenSuccess(data: LoginTokenApiResponse)
}
