/*
 * Holds one class entry with status and create/update audit fields, all nullable and defaulting to
 * null.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Only isSelect is mutable; it starts false and can be toggled to track selection.
 */
data class WyNumberTypeEntity(
    val classId: Int? = null,
    val className: String? = null,
    val description: String? = null,
    val status: String? = null,
    val delFlag: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
    var isSelect:Boolean  = false
)
