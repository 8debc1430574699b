/*
 * Response with a status code, message and a section's name, id and type.
 */
package com.brineno.guanhuaiclient.entity

data class SectionResp(
    val msg: String,
    val sectionName: String,
    val code: Int,
    val sectionId: String,
    val sectionType: String
)
