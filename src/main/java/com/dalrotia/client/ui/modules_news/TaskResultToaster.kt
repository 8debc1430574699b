/*
 * Shows the task's doTask text as a short toast, but only when code is 0 and that text is neither
 * null nor empty.
 */
package com.dalrotia.client.ui.modules_news

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.TaskResultEntity

internal object TaskResultToaster : (TaskResultEntity) -> Unit {
    override fun invoke(task: TaskResultEntity) {
        if (task.code == 0) {
            if (!task.doTask.isNullOrEmpty()) {
                ToastUtils.showShort(task.doTask)
            }
        }
    }
}
