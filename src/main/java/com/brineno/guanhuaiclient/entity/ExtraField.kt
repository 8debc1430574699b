/*
 * Wraps one integer unread count as an immutable data value.
 */
package com.brineno.guanhuaiclient.entity

data class ExtraField(
    val unreadCount: Int
)
