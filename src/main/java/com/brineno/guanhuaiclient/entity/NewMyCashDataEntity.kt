/*
 * Immutable snapshot of order counts and amounts for today, the previous day and in total, plus
 * nullable store details.
 */
package com.brineno.guanhuaiclient.entity

import java.math.BigDecimal

/**
 * Money fields are BigDecimal and default to ZERO, so amounts avoid binary floating-point
 * rounding.
 */
data class NewMyCashDataEntity(
    val todayOrderNum: Int = 0, //今天订单数量
    val todayAmount: BigDecimal = BigDecimal.ZERO, //今天订单总金额
    val beforeOrderNum: Int = 0, //昨天订单数量
    val beforeAmount: BigDecimal = BigDecimal.ZERO, //昨天订单总金额
    val totalOrderNum: Int = 0, //汇总订单数量
    val totalOrderAmount: BigDecimal = BigDecimal.ZERO, //汇总订单总金额
    val id: Int = 0, //店铺id
    val name: String? = null, //店铺名称
    val logo: String? = null, //店铺logo
    val cashierNo: String? = null
)
