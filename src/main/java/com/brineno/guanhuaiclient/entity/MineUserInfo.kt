/*
 * Holds a user's profile fields, most of them nullable; integral defaults to 0, and isFactor is
 * the only field that can be reassigned.
 */
package com.brineno.guanhuaiclient.entity

data class MineUserInfo(
    val sname: String?,
    val uploadFile: String?,
    val predesc: String?,
    val sex: Int?,
    val integral: Int = 0,
    val mobile: String?,
    val birthday: String?,
    var isFactor: Int? = 0,
    val realName: String?,
    val idCard: String?
)
