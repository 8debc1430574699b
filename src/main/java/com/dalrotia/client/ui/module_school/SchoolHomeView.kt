/*
 * Receives the school topic list, which may be null, from the presenter.
 */
package com.dalrotia.client.ui.module_school

import com.brineno.guanhuaiclient.entity.SchoolTopicEntity
import com.dalrotia.client.net.IView

interface SchoolHomeView : IView {

    fun getTopicListSuccess(data : List<SchoolTopicEntity>?)
}
