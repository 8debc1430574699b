/*
 * Names a group of ShopInfoItem entries, with text fields defaulting to empty rather than null and
 * each instance getting its own empty list.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class ShopGroupData(
    val id: Int = 0,
    val name: String = "",
    val createTime: String = "",
    val updateTime: String = "",
    val appId: Int = 0,
    val shopInfoList: ArrayList<ShopInfoItem> = arrayListOf()
)
