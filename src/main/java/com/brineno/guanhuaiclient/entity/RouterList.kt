/*
 * Describes one route entry; children may be null, and button permissions default to null.
 */
package com.brineno.guanhuaiclient.entity

data class RouterList(
    val routerId: String,
    val name: String,
    val path: String,
    val hidden: Boolean,
    val component: String,
    val meta: Meta,
    val children: List<Children>?,
    val buttonPermissionList: List<String>? = null
)
