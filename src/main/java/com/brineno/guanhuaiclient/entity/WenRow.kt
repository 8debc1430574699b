package com.brineno.guanhuaiclient.entity

/**
 * 收文列表项
 */
data class WenRow(
    val id: Int = 0,
    val title: String? = null,
    val receiptDocId: String? = null,
    val sourceDocOrganization: String? = null,
    val registrationDate: String? = null,
    val status: Int = 0,
    val statusName: String? = null
)
