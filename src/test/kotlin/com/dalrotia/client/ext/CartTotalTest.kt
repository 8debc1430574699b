/*
 * Sums price times quantity over cart entries as a two-decimal string, so 12.50 × 2 + 0.10 × 3
 * gives 25.30 and an empty cart gives 0.00.
 */
package com.dalrotia.client.ext

import com.brineno.guanhuaiclient.entity.AddCartEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class CartTotalTest {

    @Test
    fun totalIsPriceTimesQuantity() {
        val cart = listOf(
            AddCartEntity(price = "12.50", quantity = 2),
            AddCartEntity(price = "0.10", quantity = 3)
        )
        assertEquals("25.30", cart.calculateTotalAmount())
        assertEquals("0.00", calculateTotalAmount(emptyList()))
    }
}
