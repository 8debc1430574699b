package com.brineno.guanhuaiclient.entity

/**
 * 万云用户
 */
data class DalrotiaHeaderEntity(
    val id: Int? = null,
    val name: String? = null,
    val logUrl: String? = null,
    val description: String? = null,
    var focus: Int? = null,
    val fansNum: Int? = null,
    val contentNum: Int? = null,
    val loginIpLocation: String? = null,
    val symbolId: String? = null
)
