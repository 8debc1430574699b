/*
 * Declares the callback through which a page of points records reaches the screen.
 */
package com.dalrotia.client.ui.module_mine

import com.brineno.guanhuaiclient.entity.ScoreRecordEntity
import com.dalrotia.client.net.IView

interface OneNewsScoreDetailView : IView {
    fun getScoreDetailList(data: ArrayList<ScoreRecordEntity>)
}
