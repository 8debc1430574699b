package com.dalrotia.client.ui.module_province.cb

import com.brineno.guanhuaiclient.entity.KeyResponse
import com.brineno.guanhuaiclient.entity.SaveOrUpdateResponse
import com.brineno.guanhuaiclient.entity.SubjectResponse
import com.brineno.guanhuaiclient.entity.SuccessData
import com.dalrotia.client.net.IView

/**
 * One callback per request outcome; no error callbacks are declared here, only success, upload and
 * loading-dismiss hooks.
 */
interface NewMediaView:IView {
    /**
     * Both upload callbacks carry a file name and the uploaded file's URL and differ only in the
     * leading number, the file type or the caller's tag the presenter was given.
     */
    fun obsUploadFile(fileType: Int, name: String, url: String)
    fun obsUploadFileForBX(tag: Int, name: String, url: String)
    fun dismissLoad()
    fun addSaveallSuccess(successData: SuccessData)
    fun createProInsSuccess(successData: SuccessData)
    fun getSubjectListSuccess(data: SubjectResponse)
    fun getKeywordSuccess(data: KeyResponse)
    fun getUserPlateScopeSuccess(data: SuccessData)
    fun saveOrUpdateSuccess(data: SaveOrUpdateResponse)
}
