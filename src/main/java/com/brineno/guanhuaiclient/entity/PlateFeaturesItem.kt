package com.brineno.guanhuaiclient.entity

import android.content.Context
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
     * Opens the feature: a web address in OutLinkActivity, an app route by its path. Anything
     * else opens nothing.
     */
    fun jump1(context: Context) {
        val target = featuresInUrl ?: return
        if (target.startsWith("http", true)) {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", featuresTitle)
                .withString("linkUrl", target)
                .navigation(context)
        } else if (target.startsWith("/")) {
            ARouter.getInstance().build(target).navigation(context)
        }
    }
}
