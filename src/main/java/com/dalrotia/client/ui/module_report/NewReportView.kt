/*
 * Callback the report screen implements to receive a string result.
 */
package com.dalrotia.client.ui.module_report

import com.dalrotia.client.net.IView

/**
 * 反馈
 */
interface NewReportView : IView {
    fun feedback(data: String)
}
