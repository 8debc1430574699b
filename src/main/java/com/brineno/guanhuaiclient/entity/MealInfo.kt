/*
 * Immutable meal option record carrying MealsData's five fields plus newName.
 */
package com.brineno.guanhuaiclient.entity

data class MealInfo(
    val id: Int,
    val name: String,
    val address: String,
    val personStandard: Int,
    val tenantId: Int,
    val newName: String
)
