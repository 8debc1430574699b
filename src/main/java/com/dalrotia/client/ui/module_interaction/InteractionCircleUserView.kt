/*
 * Callbacks through which InteractionCircleUserPresenter hands a circle user's page and the follow
 * results to its screen.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.net.IView

interface InteractionCircleUserView : IView {
    fun getCircleUserMainVo(user: UserEntity)
    fun circleAddFollow(data: CircleEntity)
    fun circleUnFollow(data: Any)
}
