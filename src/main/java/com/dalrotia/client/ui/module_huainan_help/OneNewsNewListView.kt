/*
 * Receives pages of DisclosureEntity: initData with a fresh first page, addData with each
 * load-more page.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.brineno.guanhuaiclient.entity.DisclosureEntity
import com.dalrotia.client.net.IView

interface OneNewsNewListView : IView {

    fun initData(data: ArrayList<DisclosureEntity>)

    fun addData(data: ArrayList<DisclosureEntity>)
}
