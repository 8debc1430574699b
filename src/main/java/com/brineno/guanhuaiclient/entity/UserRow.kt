package com.brineno.guanhuaiclient.entity

/**
 * OA 人员列表项；isChecked 为选择状态
 */
data class UserRow(
    val userId: Int = 0,
    val name: String? = null,
    val avatar: String? = null,
    var isChecked: Boolean = false
)
