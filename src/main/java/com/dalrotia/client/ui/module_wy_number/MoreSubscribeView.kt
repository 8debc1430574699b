/*
 * Callbacks a presenter uses to hand account category data and account query results to the
 * screen; either argument may be null.
 */
package com.dalrotia.client.ui.module_wy_number

import com.brineno.guanhuaiclient.entity.AccountApiResponse
import com.brineno.guanhuaiclient.entity.AccountClassData
import com.dalrotia.client.net.IView

interface MoreSubscribeView : IView {
    /**
     * 获取分类
     */
    fun wanAccountClass(data: AccountClassData?)

    /**
     * 根据分类查询数据
     */

    fun onAccountResult(data: AccountApiResponse?)


}
