/*
 * Immutable data-class pair holding a deptCode string and a deptName string.
 */
package com.brineno.guanhuaiclient.entity

data class Mealsvariables(
    val deptCode: String,
    val deptName: String
)
