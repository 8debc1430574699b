package com.dalrotia.client.ui.module_shop.fragment

/**
 * Kinds of order handed to the express screen as its order_type.
 */
object OrderType {
    const val STORE = 1
}
