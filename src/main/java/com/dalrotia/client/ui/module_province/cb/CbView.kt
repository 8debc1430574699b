/*
 * Receives the results of CbPresenter's four requests; three callbacks also get the appId the
 * request used.
 */
package com.dalrotia.client.ui.module_province.cb

import com.brineno.guanhuaiclient.entity.AccountInfo
import com.brineno.guanhuaiclient.entity.CbTokenData
import com.brineno.guanhuaiclient.entity.PlatformCategory
import com.brineno.guanhuaiclient.entity.PlatformItem
import com.dalrotia.client.net.IView

interface CbView : IView {
    //获取明细
    fun getWorkbenchSuccess(data: List<PlatformCategory>)

    /**
     * data comes from the replaceEdit request made with this appId.
     */
    fun getDataSuccess(data: CbTokenData, appId: String)

    fun getchannelAccountSuccess(data: List<AccountInfo>, appId: String)

    fun getchannelListSuccess(data: List<PlatformItem>, appId: String)
}
