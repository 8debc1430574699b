/*
 * Wraps a response code, a message and cash data, all nullable and defaulting to null.
 */
package com.brineno.guanhuaiclient.entity

data class MyPosDataAndCodeEntity(
    val code: Int? = null,
    val message: String? = null,
    val data: NewMyCashDataEntity? = null
)
