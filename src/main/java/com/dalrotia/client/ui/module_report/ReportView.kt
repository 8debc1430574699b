/*
 * Callback the report presenter uses to hand the server's ResultEntity back to the screen.
 */
package com.dalrotia.client.ui.module_report

import com.brineno.guanhuaiclient.entity.ResultEntity
import com.dalrotia.client.net.IView

interface ReportView : IView {
    fun feedback(data: ResultEntity)
}
