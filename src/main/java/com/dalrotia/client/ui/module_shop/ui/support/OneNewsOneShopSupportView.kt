/*
 * Callbacks the support presenter uses to report uploads, record pages, record failures and the
 * end of loading.
 */
package com.dalrotia.client.ui.module_shop.ui.support

import com.brineno.guanhuaiclient.entity.MessageEntity
import com.dalrotia.client.net.IView
import java.util.ArrayList

interface OneNewsOneShopSupportView : IView {

    fun obsUploadFile(fileType: String, data: String)

    fun getRecordSuccess(isLoadMore: Boolean, data: ArrayList<MessageEntity>)

    fun getRecordError()

    fun dismissLoad()
}
