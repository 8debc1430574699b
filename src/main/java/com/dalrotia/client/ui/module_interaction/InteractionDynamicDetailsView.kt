/*
 * Callbacks through which InteractionDynamicDetailsPresenter hands the details screen a loaded
 * post or report, an empty result, and the raw follow and like responses.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.net.IView

interface InteractionDynamicDetailsView : IView {
    fun getReportDetails(report: ReportEntity)
    fun getCircle(topic: TopicEntity?)
    /**
     * Called when the content id matched no post.
     */
    fun getCircleEmpty()
    fun circleAddFollow(data: CircleEntity)
    fun circleChangeLike(data: Any)
    fun circleUnFollow(data: Any)
    fun reportAddFollow(data: Any)
    fun reportAddLike(data: Any)
    fun reportUnFollow(data: Any)
    fun reportUnLike(data: Any)
}
