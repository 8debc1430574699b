/*
 * Callbacks the presenter uses for submit success, hiding loading, and upload progress.
 */
package com.dalrotia.client.ui.module_huainan_help

import com.dalrotia.client.net.IView

interface OneNewsHuaiNanAddQuestionView : IView {
    fun saveQuestionSuccess()

    fun dismissLoad()

    fun showProgress(type:String,progress:Int)
}
