/*
 * Declares the callback through which a task list entity reaches the screen.
 */
package com.dalrotia.client.ui.module_mine

import com.brineno.guanhuaiclient.entity.TaskListEntity
import com.dalrotia.client.net.IView

interface OneNewsScoreTaskView : IView {
    fun getScoreDetailList(data: TaskListEntity)
}
