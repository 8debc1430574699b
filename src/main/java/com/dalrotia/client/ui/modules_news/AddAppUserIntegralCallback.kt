/*
 * No-op default result callback for addAppUserIntegral; it ignores the returned TaskResultEntity.
 */
package com.dalrotia.client.ui.modules_news

import com.brineno.guanhuaiclient.entity.TaskResultEntity

internal object AddAppUserIntegralCallback : (TaskResultEntity) -> Unit {
    override fun invoke(result: TaskResultEntity) {

    }
}
