/*
 * Pairs one message's content with its sender, timestamp and a sent-by-me flag.
 */
package com.brineno.guanhuaiclient.entity

data class MessageSupport(
    val content: MessageContent,
    val sender: User,
    val isFromMe: Boolean,
    val timestamp: String
)
