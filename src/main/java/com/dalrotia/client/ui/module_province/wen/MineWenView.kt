/*
 * Callbacks for the document list screens: registry pages and task pages with variables, each with
 * a load-more flag, plus a shared failure callback, read data and deletion results.
 */
package com.dalrotia.client.ui.module_province.wen

import com.brineno.guanhuaiclient.entity.ReadResponseData
import com.brineno.guanhuaiclient.entity.ResponseEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.WenResultData
import com.dalrotia.client.net.IView

interface MineWenView : IView {
    fun getCategoryDataSuccess(isLoadMore: Boolean, data: WenResultData)

    fun getDataWithVariablesSuccess(isLoadMore: Boolean, data: ResponseEntity)

    fun getCategoryDataFail()

    fun getReadDataSuccess(isLoadMore: Boolean, data: ReadResponseData)

    fun deleteSuccess(data: SuccessData)
}
