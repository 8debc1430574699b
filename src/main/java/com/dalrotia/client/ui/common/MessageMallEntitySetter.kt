/*
 * Passes each received LoginMallEntity straight to AppInfoUtils.setMallEntity, exactly as
 * LoadedMallEntitySetter does.
 */
package com.dalrotia.client.ui.common

import com.brineno.guanhuaiclient.entity.LoginMallEntity
import com.dalrotia.client.util.AppInfoUtils

object MessageMallEntitySetter : (LoginMallEntity) -> Unit {
    override fun invoke(entity: LoginMallEntity) {
        AppInfoUtils.setMallEntity(entity)
    }
}
