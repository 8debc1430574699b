/*
 * Plain data holder for one user item; only focus and description can change after construction,
 * and focus defaults to 0.
 */
package com.brineno.guanhuaiclient.entity

data class UserItem(
    val id: Int,
    val mediaType: Int,
    val classId: Int,
    val name: String,
    val logUrl: String,
    val appId: Int,
    val userId: Int,
    val uuid: String,
    val contact: String, // 联系方式
    var focus: Int = 0, //关注状态
    var description : String, //描述
)
