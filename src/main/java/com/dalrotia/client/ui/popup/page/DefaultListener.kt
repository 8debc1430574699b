package com.dalrotia.client.ui.popup.page

/**
 * A confirm popup's buttons; content is the text the popup collected ("" when it has no input).
 */
interface DefaultListener {
    fun clickConfirm(content: String)

    fun clickCancel() {}
}
