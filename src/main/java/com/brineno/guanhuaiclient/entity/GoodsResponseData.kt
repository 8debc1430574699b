package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

// oa模块-物品列表
data class GoodsResponseData(
    val data: ArrayList<GoodsData>? = null
)
