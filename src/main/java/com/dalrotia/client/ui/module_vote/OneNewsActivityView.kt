/*
 * The activity list screen's contract: the presenter calls initData for a fresh load and addData
 * for each further page.
 */
package com.dalrotia.client.ui.module_vote

import com.brineno.guanhuaiclient.entity.ActivityInfoEntity
import com.dalrotia.client.net.IView

interface OneNewsActivityView : IView {

    /** The first page. */
    fun initData(data: java.util.ArrayList<ActivityInfoEntity>)

    /** A further page. */
    fun addData(data: java.util.ArrayList<ActivityInfoEntity>)
}
