/*
 * Callbacks for the rank presenter: initData for a fresh first page, addData for later pages,
 * dismissLoad when requests end.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.brineno.guanhuaiclient.entity.HelpRankListEntity
import com.dalrotia.client.net.IView

interface OneNewsHuaiNanRankView : IView {

    fun initData(data: ArrayList<HelpRankListEntity>)

    fun addData(data: ArrayList<HelpRankListEntity>)

    fun dismissLoad()
}
