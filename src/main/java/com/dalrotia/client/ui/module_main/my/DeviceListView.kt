/*
 * View contract adding dismissLoad, which DeviceListPresenter calls when a request finishes.
 */
package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.net.IView

interface DeviceListView:IView {
    fun dismissLoad()
}
