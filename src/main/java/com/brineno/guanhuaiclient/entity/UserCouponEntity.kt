/*
 * Immutable coupon record; every field defaults to an empty string or zero.
 */
package com.brineno.guanhuaiclient.entity

data class UserCouponEntity(
    val couponName: String="",
    val useTime: String="",
    val sn:String="",
    val id: String="",
    val userId: Long=0,
    val sname: String="",
    val mobile: String=""
)
