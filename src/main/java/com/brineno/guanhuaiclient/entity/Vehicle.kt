/*
 * Wraps a list of integer vehicle ids in one value object.
 */
package com.brineno.guanhuaiclient.entity

data class Vehicle(
    val vehicleIdList: List<Int>
)
