/*
 * Receives share entries from the presenter: initData gets the first page of a refresh, and
 * addData gets each load-more page.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.brineno.guanhuaiclient.entity.ShareEntity
import com.dalrotia.client.net.IView

interface OneNewsShareListView : IView {
    fun initData(data: ArrayList<ShareEntity>)
    fun addData(data: ArrayList<ShareEntity>)
}
