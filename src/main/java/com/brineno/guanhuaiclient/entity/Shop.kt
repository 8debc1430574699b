/*
 * Holds one shop's details as an immutable value, with every property defaulted so an instance can
 * be built with no arguments.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Text fields default to null and numeric ones to 0, except discountRate, which defaults to 100
 * whatever isDiscount holds.
 */
data class Shop(
    val id: Int = 0,
    val name: String? = null,
    val logo: String? = null,
    val time: String? = null,
    val license: String? = null,
    val gs: String? = null,
    val addr: String? = null,
    val mobile: String? = null,
    val user: String? = null,
    val label: String? = null,
    val carousel: String? = null,
    val carouselSize: String? = null,
    val announce: String? = null,
    val announceType: Int = 0,
    val announceStatus:String? = null,
    val announceUrl: String? = null,
    val type: Int = 0,
    val coinId: String? = null,
    val coinName: String? = null,
    val isDiscount: Int = 0,
    val discountRate: Int = 100,
    val appId: Int = 0
)
