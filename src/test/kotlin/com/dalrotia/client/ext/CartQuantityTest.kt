/*
 * Checks the cart quantity rules: raising a quantity stops at stock and at topLimit, the first
 * step jumps to bottomLimit, and setting a quantity respects both bounds. Each call returns a
 * result holding the effective quantity or an error message.
 */
package com.dalrotia.client.ext

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ARouter is stopped after each test, which the application the quantity helpers run under needs.
 */
@RunWith(RobolectricTestRunner::class)
class CartQuantityTest {

    /** The app starts ARouter on this test's application; ended here, the next test's app starts it on its own. */
    @After
    fun stopARouter() {
        runCatching { ARouter.getInstance().destroy() }
    }

    @Test
    fun increaseStopsAtStockAndLimit() {
        // From 0, the first increase jumps straight to bottomLimit 3, not 1, with no error.
        val first = 0.increaseQuantity(stock = 10, isBottomless = false, bottomLimit = 3, topLimit = 5)
        assertNull(first.errorMessage)
        assertEquals(3, first.effectiveQuantity)

        // At quantity 2 with stock 2, a further increase fails, unless isBottomless lifts the
        // stock bound.
        assertEquals("库存不足", increaseQuantity(2, 2, false, 1, 99999999).errorMessage)
        assertNull(increaseQuantity(2, 2, true, 1, 99999999).errorMessage)
        // At topLimit 5, the message names the limit.
        assertEquals("限购5件", increaseQuantity(5, 10, false, 1, 5).errorMessage)
    }

    @Test
    fun decreaseAndSet() {
        assertEquals(1, 2.decreaseQuantity(10, false, 1, 99).effectiveQuantity)
        // Decreasing from 0 gives an error rather than a negative quantity.
        assertNotNull(decreaseQuantity(0, 10, false, 1, 99).errorMessage)

        assertEquals(4, setQuantity(4, 10, false, 1, 99).effectiveQuantity)
        // Zero passes through set unchanged, while a positive quantity below bottomLimit (2 < 3)
        // or above stock (11 > 10) is rejected.
        assertEquals(0, setQuantity(0, 10, false, 1, 99).effectiveQuantity)
        assertNotNull(setQuantity(2, 10, false, 3, 99).errorMessage)
        assertNotNull(setQuantity(11, 10, false, 1, 99).errorMessage)
    }
}
