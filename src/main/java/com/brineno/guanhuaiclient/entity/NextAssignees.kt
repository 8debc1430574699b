/*
 * Holds one list of integers under the property Activity_0fyz68p.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Its property has no default, so every construction must pass the list.
 */
data class NextAssignees(
    val Activity_0fyz68p: List<Int>
)
