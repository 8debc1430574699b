/*
 * Declares the success callbacks that a presenter calls on this screen, each handing over the
 * parsed result of one request; it extends IView, so anything implementing it must also meet that
 * contract.
 */
package com.dalrotia.client.ui.module_province.mine

import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.DataInfoEntity
import com.brineno.guanhuaiclient.entity.DataItemcwyz
import com.brineno.guanhuaiclient.entity.ImPageData
import com.brineno.guanhuaiclient.entity.PlatformCategory
import com.brineno.guanhuaiclient.entity.SuccessData
import com.dalrotia.client.net.IView

interface MineView: IView {

    fun bindSuccess(data: SuccessData)

    fun oaGetUserSuccess(data: Data)

    fun getoaCwyzListSuccess(data: ArrayList<DataItemcwyz>)

    fun getImResponseDataSuccess(isLoadMore: Boolean, data: ImPageData)

    /**
     * type is passed along with the entity so that one callback can serve several request kinds;
     * its values are not defined here.
     */
    fun getDataInfoSuccess(data: DataInfoEntity, type: Int)

    fun getWorkbenchSuccess(data: List<PlatformCategory>)

    fun confirmSuccess(data: SuccessData)

    fun scanSuccess(data: SuccessData)
}
