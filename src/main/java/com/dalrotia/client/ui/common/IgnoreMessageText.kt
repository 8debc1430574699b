/*
 * A message callback that accepts a string and discards it.
 */
package com.dalrotia.client.ui.common

object IgnoreMessageText : (String) -> Unit {
    override fun invoke(message: String) {
        // 不用处理
    }
}
