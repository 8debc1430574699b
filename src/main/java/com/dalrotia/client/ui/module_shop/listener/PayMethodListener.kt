/*
 * Declares a callback with a single parameterless method, onSelect, for implementers.
 */
package com.dalrotia.client.ui.module_shop.listener

interface PayMethodListener {
    fun onSelect()
}
