/*
 * Success callbacks CircleMainPresenter calls, one per request, each named after the presenter
 * method that sends it.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.net.IView

interface CircleMainView : IView {
    fun getCircleMainVo(data: CircleEntity)
    fun circleAddFollow(data: CircleEntity)
    fun circleUnFollow(data: Any)
    fun getCircle(data: ArrayList<TopicEntity>)
}
