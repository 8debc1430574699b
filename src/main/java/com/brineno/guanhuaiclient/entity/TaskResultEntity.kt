/*
 * Holds a task reply's code, doTask and msg, all nullable and null by default.
 */
package com.brineno.guanhuaiclient.entity

data class TaskResultEntity(
    val code: Int? = null,
    val doTask: String? = null,
    val msg: String? = null
)
