/*
 * A callback that stores each received LoginMallEntity through AppInfoUtils.setMallEntity, without
 * any checks.
 */
package com.dalrotia.client.ui.common

import com.brineno.guanhuaiclient.entity.LoginMallEntity
import com.dalrotia.client.util.AppInfoUtils

object LoadedMallEntitySetter : (LoginMallEntity) -> Unit {
    override fun invoke(entity: LoginMallEntity) {
        AppInfoUtils.setMallEntity(entity)
    }
}
