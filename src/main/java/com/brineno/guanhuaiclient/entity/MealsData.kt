/*
 * Immutable meal option record; equality and hashing compare all five fields.
 */
package com.brineno.guanhuaiclient.entity

data class MealsData(
    val id: Int,
    val name: String,
    val address: String,
    val personStandard: Int,
    val tenantId: Int,
)
