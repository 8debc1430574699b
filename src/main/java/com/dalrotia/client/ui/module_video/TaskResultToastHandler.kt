/*
 * Toasts doTask briefly, only for a result with code 0 and non-empty doTask text; otherwise
 * nothing happens.
 */
package com.dalrotia.client.ui.module_video

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.TaskResultEntity

object TaskResultToastHandler : (TaskResultEntity) -> Unit {
    override fun invoke(result: TaskResultEntity) {
        if (result.code == 0 && !result.doTask.isNullOrEmpty()) {
            ToastUtils.showShort(result.doTask)
        }
    }
}
