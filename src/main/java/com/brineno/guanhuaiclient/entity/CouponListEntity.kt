/*
 * One page of user coupons with paging counts; list may be null.
 */
package com.brineno.guanhuaiclient.entity

data class CouponListEntity(
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    val totalPage: Int = 1,
    val total: Int = 0,
    val list: ArrayList<UserCouponEntity>?=null,
)
