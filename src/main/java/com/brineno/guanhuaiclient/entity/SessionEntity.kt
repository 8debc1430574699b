/*
 * Carries a numeric code, a message and a string payload, all with defaults.
 */
package com.brineno.guanhuaiclient.entity

data class SessionEntity(val code: Int = 0,
                         val msg: String = "",
                         val data: String = "")
