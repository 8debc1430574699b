/*
 * The view side of the topic header load, receiving the loaded header.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.dalrotia.client.net.IView

interface OneNewsTopicMainView : IView {
    fun getCircleTopicMainVo(data: CircleTopicMainEntity)
}
