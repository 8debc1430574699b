/*
 * Versions compare number by number, so 2 < 10 in the second part and missing parts count as zero;
 * the result is -1, 0 or 1.
 */
package com.dalrotia.client.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class CompareVersionTest {

    @Test
    fun comparesPartByPart() {
        assertEquals(-1, compareVersion("2.2.2", "2.10.0"))
        assertEquals(0, compareVersion("2.2", "2.2.0"))
        assertEquals(1, compareVersion("3.0", "2.9.9"))
    }
}
