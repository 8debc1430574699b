package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

// oa模块-车辆列表
data class CarListResponse(
    val data: ArrayList<CarInfo>? = null
)
