/*
 * When a keyword request succeeds, closes both dialogs and, if the activity has a presenter,
 * reloads keywords using its baseUrl, cbToken and appId. The SuccessData payload is ignored.
 */
package com.dalrotia.client.ui.module_province.cb

import androidx.appcompat.app.AlertDialog
import com.brineno.guanhuaiclient.entity.SuccessData

internal class NewMediaKeywordSuccessHandler(
    private val keywordDialog: AlertDialog,
    private val dialog: AlertDialog,
    private val activity: NewMediaActivity
) : Function1<@ParameterName(name = "successData") SuccessData, Unit> {
    override fun invoke(successData: SuccessData) {
        keywordDialog.dismiss()
        dialog.dismiss()
        activity.mPresenter?.getKeyword(activity.baseUrl, activity.cbToken, activity.appId)
    }
}
