/*
 * Holds two Int quantities and an error message, which is null unless one is given.
 */
package com.dalrotia.client.ext

data class QuantityOperationResult(
        val effectiveQuantity: Int,
        val actualQuantity: Int,
        val errorMessage: String? = null
)
