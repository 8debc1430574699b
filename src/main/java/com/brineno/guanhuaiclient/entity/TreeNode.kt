/*
 * Models one tree node whose expanded, selected, level and deptCode values can change in place.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Each node built without children gets its own new empty list, since defaults are evaluated per
 * call.
 */
data class TreeNode(
    val id: Int,
    val name: String,
    val type: String,
    var isExpanded: Boolean = false,
    var level: Int = 0,
    var deptCode:String = "",
    val children: MutableList<TreeNode> = mutableListOf(),
    var isSelected: Boolean = false
)
