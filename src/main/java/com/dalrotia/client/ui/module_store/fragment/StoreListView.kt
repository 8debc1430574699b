/*
 * One callback that receives the store list for display.
 */
package com.dalrotia.client.ui.module_store.fragment

import com.brineno.guanhuaiclient.entity.StoreInfo
import com.dalrotia.client.net.IView

interface StoreListView : IView {
    fun getStoreList(data: ArrayList<StoreInfo>)
}
