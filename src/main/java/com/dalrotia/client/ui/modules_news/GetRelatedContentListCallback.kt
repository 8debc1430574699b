/*
 * No-op default callback for getRelatedContentList; it discards the received BaseWidgetData list.
 */
package com.dalrotia.client.ui.modules_news

import com.brineno.guanhuaiclient.entity.BaseWidgetData

internal object GetRelatedContentListCallback : (ArrayList<BaseWidgetData>) -> Unit {
    override fun invoke(entity: ArrayList<BaseWidgetData>) {

    }
}
