/*
 * School home reply: a status code and message wrapped around a non-null SchoolTopicResponse
 * payload.
 */
package com.brineno.guanhuaiclient.entity

data class SchoolHomeResponse(
    val code: Int,
    val message: String,
    val data: SchoolTopicResponse
)
