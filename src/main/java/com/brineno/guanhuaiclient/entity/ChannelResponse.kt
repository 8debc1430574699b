/*
 * Holds msg, code and a TreeNode list, defaulting to unknown, -1 and empty.
 */
package com.brineno.guanhuaiclient.entity

data class ChannelResponse(
    val msg: String? = "unknown",
    val code: Int = -1,
    val data: List<TreeNode> = emptyList()
)
