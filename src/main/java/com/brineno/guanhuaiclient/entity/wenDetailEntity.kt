/*
 * Holds one detail record under data: title, receipt doc id, source organization, registration
 * date and reason, every one of them nullable.
 */
package com.brineno.guanhuaiclient.entity

/**
 * 收文详情
 */
data class wenDetailEntity(
    val data: DataEntity? = null
) {
    data class DataEntity(
        val title: String? = null,
        val receiptDocId: String? = null,
        val sourceDocOrganization: String? = null,
        val registrationDate: String? = null,
        val reason: String? = null
    )
}
