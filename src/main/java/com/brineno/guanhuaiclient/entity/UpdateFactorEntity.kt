/*
 * Holds code, msg and isFactor, each nullable and defaulting to null.
 */
package com.brineno.guanhuaiclient.entity

data class UpdateFactorEntity(
    val code: Int? = null, val msg: String? = null, val isFactor: Int? = null
)
