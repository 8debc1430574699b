package com.brineno.guanhuaiclient.entity

//使用无参构造，需要在类的每个属性中都添加默认值。
data class NavItem(
    val name: String = "",
    val iconUrl: String = "",
    val categoryId: String = "",
    val isEdit: Boolean = false,
    val sort: Int = 0,
    val shopId: String = "",
)
