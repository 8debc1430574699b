package com.brineno.guanhuaiclient.entity

// oa模块-可申请的流程列表
data class cwyzData(
    val data: ArrayList<DataItemcwyz> = ArrayList()
)
