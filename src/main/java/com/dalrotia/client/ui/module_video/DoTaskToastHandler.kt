/*
 * Shows a short toast with the doTask text only when the task's code is 0 and doTask is non-empty;
 * otherwise it does nothing.
 */
package com.dalrotia.client.ui.module_video

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.TaskResultEntity

internal object DoTaskToastHandler : Function1<TaskResultEntity, Unit> {

    override fun invoke(task: TaskResultEntity) {
        val code = task.code
        if (code != null && code == 0 && task.doTask?.isNotEmpty() == true) {
            ToastUtils.showShort(task.doTask)
        }
    }
}
