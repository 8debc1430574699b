/*
 * Callback through which the presenter delivers a page of products, with isRefresh telling whether
 * to replace or append.
 */
package com.dalrotia.client.ui.module_school

import com.brineno.guanhuaiclient.entity.SchoolProductEntity
import com.dalrotia.client.net.IView

interface SchoolProductListView : IView {
    fun getProductListSuccess(data:List<SchoolProductEntity>?, isRefresh: Boolean)
}
