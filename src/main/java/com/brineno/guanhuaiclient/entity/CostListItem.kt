/*
 * Mutable cost entry whose fields all have defaults, with imgs starting as a fresh empty list for
 * each instance.
 */
package com.brineno.guanhuaiclient.entity

data class CostListItem(
    var money: String = "",
    var worKDetail: String = "",
    var annexImgs: String = "",
    var tag:Any?=null,
    var imgs:MutableList<String> =mutableListOf()
)
