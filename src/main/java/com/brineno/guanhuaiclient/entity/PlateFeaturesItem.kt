package com.brineno.guanhuaiclient.entity

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 板块功能菜单项
 * @param featuresType 功能类型
 * @param featuresUrlType 跳转类型
 * @param featuresInUrl 跳转参数（栏目 id 等）
 */
data class PlateFeaturesItem(
    var featuresTitle: String? = null,
    var featuresIcon: String? = null,
    var featuresType: String? = null,
    var featuresUrlType: String? = null,
    var featuresInUrl: String? = null
) {
    /**
     * Opens the feature: a web address in OutLinkActivity, an app route by its path with the item's
     * title and jump type and the route's query parameters (a plate's channelId, channelType,
     * channelH5, columnInUrl) as extras. Anything else opens nothing.
     */
    fun jump(context: Context) {
        val target = featuresInUrl ?: return
        if (target.startsWith("http", true)) {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", featuresTitle)
                .withString("linkUrl", target)
                .navigation(context)
        } else if (target.startsWith("/")) {
            val uri = Uri.parse(target)
            val postcard = ARouter.getInstance().build(uri.path)
                .withString("title", featuresTitle)
                .withString("featuresUrlType", featuresUrlType)
            uri.queryParameterNames.forEach { postcard.withString(it, uri.getQueryParameter(it)) }
            postcard.navigation(context)
        }
    }
}
