/*
 * Result holding an optional message, which stays null when none is given.
 */
package com.brineno.guanhuaiclient.entity

data class ConvertToCdiRes(
    val message: String? = null
)
