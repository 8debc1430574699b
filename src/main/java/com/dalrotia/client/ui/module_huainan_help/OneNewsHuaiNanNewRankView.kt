/*
 * Callbacks driven by the rank presenter: initData receives a refresh page, addData receives
 * load-more pages, and dismissLoad ends loading.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.brineno.guanhuaiclient.entity.DisclosureEntity
import com.dalrotia.client.net.IView
import java.util.ArrayList

interface OneNewsHuaiNanNewRankView : IView {

    fun initData(data: ArrayList<DisclosureEntity>)
    fun addData(data: ArrayList<DisclosureEntity>)

    fun dismissLoad()
}
