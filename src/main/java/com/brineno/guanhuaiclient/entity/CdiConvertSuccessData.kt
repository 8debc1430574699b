/*
 * Holds a status code, a message and a CdiConvertListData payload.
 */
package com.brineno.guanhuaiclient.entity

data class CdiConvertSuccessData(
    val code: Int,
    val message: String,
    val data: CdiConvertListData
)
