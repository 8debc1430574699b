/*
 * Wraps route data with code, message, success flag and trace id.
 */
package com.brineno.guanhuaiclient.entity

data class RouterResponse(
        val code: Int,
        val message: String,
        val data: RouterData,
        val success: Boolean,
        val traceId: String
)
