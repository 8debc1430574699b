/*
 * Carries a response's msg and code, along with sectionName and typeId.
 */
package com.brineno.guanhuaiclient.entity

data class TopicResp(
        val msg: String,
        val sectionName: String,
        val code: Int,
        val typeId: String
)
