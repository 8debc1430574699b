/*
 * On a successful result, dismisses both dialogs and asks the activity's presenter, if present, to
 * reload keywords with its baseUrl, cbToken and appId.
 */
package com.dalrotia.client.ui.module_province.cb

import androidx.appcompat.app.AlertDialog
import com.brineno.guanhuaiclient.entity.SuccessData

class KeywordSuccessCallback(
    private val keywordDialog: AlertDialog,
    private val dialog: AlertDialog,
    private val activity: NewVideoActivity
) : Function1<SuccessData, Unit> {
    override fun invoke(it: SuccessData) {
        keywordDialog.dismiss()
        dialog.dismiss()
        activity.mPresenter?.getKeyword(activity.baseUrl, activity.cbToken, activity.appId)
    }
}
