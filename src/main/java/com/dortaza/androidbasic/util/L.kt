package com.dortaza.androidbasic.util

/**
 * The library's debug switch.
 */
object L {
    var isDebug = false
        private set

    @JvmStatic
    fun setDeBug(debug: Boolean) {
        isDebug = debug
    }
}
