package com.dalrotia.client.util

/**
 * Whether unread messages are waiting; the mine tab shows a dot while it is true.
 */
object MessageUtils {
    var isHasNoReadMessage = false
}
