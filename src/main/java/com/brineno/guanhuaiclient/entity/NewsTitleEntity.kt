/*
 * Adapts a title and two icon resource ids to the tab library's CustomTabEntity, which the tab
 * layout reads to draw each tab.
 */
package com.brineno.guanhuaiclient.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 新闻频道页签；带图标的页签显示下拉箭头
 */
class NewsTitleEntity(
    private val title: String?,
    private val selectedIcon: Int = 0,
    private val unSelectedIcon: Int = 0,
    val showIcon: Boolean = false
) : CustomTabEntity {
    /**
     * A null title becomes an empty label, so the tab still draws.
     */
    override fun getTabTitle(): String = title ?: ""

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
