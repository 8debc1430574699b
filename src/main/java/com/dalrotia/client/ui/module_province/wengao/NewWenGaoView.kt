package com.dalrotia.client.ui.module_province.wengao

import com.brineno.guanhuaiclient.entity.ChannelResponse
import com.brineno.guanhuaiclient.entity.QueryTextResponse
import com.brineno.guanhuaiclient.entity.SaveOrUpdateResponse
import com.dalrotia.client.net.IView

/**
 * The new-manuscript screen's callbacks: uploads (type and name as asked, data the server's answer),
 * the sections, the loaded manuscript, the save.
 */
interface NewWenGaoView : IView {
    fun obsUploadFile(type: Int, name: String, data: String)
    fun obsUploadFileForBX(type: Int, name: String, data: String)
    fun dismissLoad()
    fun saveOrUpdateSuccess(data: SaveOrUpdateResponse)
    fun queryTextDetailSuccess(data: QueryTextResponse)
    fun getUserPlateScopeSuccess(data: ChannelResponse)
}
