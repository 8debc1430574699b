/*
 * One user row; all six fields are nullable strings defaulting to null.
 */
package com.brineno.guanhuaiclient.entity

data class FocusAndBlockUserEntity(
    val id: String? = null,
    val userId: String? = null,
    val name: String? = null,
    val sname: String? = null,
    val uploadFile: String? = null,
    val note: String? = null,
)
