package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * A video item's page in the second detail style: the list screen of OneNewsVideoListActivity with
 * this style's pages, share detail handler and float window confirm.
 */
class OneNewsVideoListStyle2Activity : OneNewsVideoListActivity() {
    override fun createAdapter(): BindingQuickAdapter<BaseWidgetData, *> = VideoListAdapter(this)
    override fun detailLoadedHandler(): (ArticleDetailEntity) -> Unit = ArticleDetailLoadedCallback(this)
    override fun floatWindowListener(): DefaultListener = OpenFloatWindowListener(this)
}
