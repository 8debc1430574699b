/*
 * Carries a message, a status code and user rows; each may be null.
 */
package com.brineno.guanhuaiclient.entity

data class FocusAndBlockEntity(
    val msg: String? = null,
    val code: Int? = null,
    val rows: ArrayList<FocusAndBlockUserEntity>? = null
)
