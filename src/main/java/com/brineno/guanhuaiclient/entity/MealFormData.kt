/*
 * Immutable record of one meal request, nesting the chosen MealInfo and a list of
 * AccompanyUserList entries.
 */
package com.brineno.guanhuaiclient.entity

data class MealFormData(
    val userId: Int,
    val userName: String,
    val ownDeptCode: String,
    val mealAdress: String,
    val reason: String,
    val importantLevel: Int,
    val accompanyUserList: List<AccompanyUserList>,
    val mealTime: String,
    val mealInfo: MealInfo,
    val orderCode: String
)
