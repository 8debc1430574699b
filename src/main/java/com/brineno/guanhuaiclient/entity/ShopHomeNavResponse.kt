package com.brineno.guanhuaiclient.entity

/**
 * 商家首页导航接口返回数据
 */
data class ShopHomeNavResponse(
    val navConfig: NavConfig = NavConfig(),
    val navList: ArrayList<NavItem> = ArrayList(),
    val config: String = ""
)
