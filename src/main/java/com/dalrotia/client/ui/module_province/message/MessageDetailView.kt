/*
 * Results the message detail screen receives: a notice's detail and a meeting's schedule data.
 */
package com.dalrotia.client.ui.module_province.message

import com.brineno.guanhuaiclient.entity.MeetingData
import com.brineno.guanhuaiclient.entity.NoticeData
import com.dalrotia.client.net.IView

interface MessageDetailView : IView {
    fun getDataSuccess(data: NoticeData)

    fun getScheduleSuccess(data: MeetingData)
}
