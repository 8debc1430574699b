package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.net.IView

interface EditMyInfoView : IView {
    fun dismissLoad(isFinished: Boolean)

    /** Called on the upload's own thread with the uploaded file's address. */
    fun obsUploadFile(url: String)
}
