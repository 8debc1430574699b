/*
 * Holds a reassignable list of PreDecreaseItem that starts as a new empty ArrayList.
 */
package com.brineno.guanhuaiclient.entity

data class PreDecreaseData(
    var dataList: List<PreDecreaseItem> = java.util.ArrayList()
)
