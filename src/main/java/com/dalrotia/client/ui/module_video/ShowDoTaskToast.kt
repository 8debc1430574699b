/*
 * Shows a short toast with the task's doTask text, but only when code is 0 and that text is
 * non-empty.
 */
package com.dalrotia.client.ui.module_video

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.TaskResultEntity

object ShowDoTaskToast : (TaskResultEntity) -> Unit {
    override fun invoke(task: TaskResultEntity) {
        if (task.code == 0 && !task.doTask.isNullOrEmpty()) {
            ToastUtils.showShort(task.doTask)
        }
    }
}
