package com.dalrotia.client.net

/**
 * The response envelope whole, as RealEntity endpoints declare it: code (0 = success), msg, and for
 * pages the total count beside the page's data.
 */
data class BaseApiData<T>(
    val code: Int = 0,
    val msg: String? = null,
    val total: Int = 0,
    val data: T? = null
)
