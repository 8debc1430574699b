package com.brineno.guanhuaiclient.entity

/**
 * 推送消息附带的跳转参数
 */
data class PushEntity(
    var type: Int? = null,
    var id: Int? = null,
    var activityType: Int? = null,
    var modelType: Int? = null,
    var contId: Int? = null,
    var dataObjId: Int? = null,
    var appId: String? = null,
    var host: String? = null,
    var extLink: String? = null
)
