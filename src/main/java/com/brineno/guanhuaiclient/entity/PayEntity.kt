/*
 * Payment parameters read from JSON by Gson; every field is a nullable string.
 */
package com.brineno.guanhuaiclient.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "package" maps to packageType because package is a Kotlin keyword.
 */
data class PayEntity(
    @SerializedName("package")
    val packageType: String? = null,
    val paySign: String? = null,
    val wxAppId: String? = null,
    val partnerId: String? = null,
    val prepayId: String? = null,
    val timestamp: String? = null,
    val nonceStr: String? = null,
    val orderStr: String? = null,

    val params: String? = null
)
