/*
 * Callbacks for a circle user's home page: its loaded data and follow or unfollow completion.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.HomePageEntity
import com.dalrotia.client.net.IView

interface OneNewsInteractionCircleUserView : IView {
    fun getCircleUserMainVo(data: HomePageEntity)
    fun circleAddFollow()
    fun circleUnFollow()
}
