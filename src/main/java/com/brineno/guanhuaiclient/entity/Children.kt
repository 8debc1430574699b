/*
 * A recursive node: each entry may hold a list of further Children, which is null by default.
 */
package com.brineno.guanhuaiclient.entity

data class Children(
    val routerId: String,
    val name: String,
    val path: String,
    val hidden: Boolean,
    val component: String,
    val meta: Meta,
    val children: List<Children>? = null
)
