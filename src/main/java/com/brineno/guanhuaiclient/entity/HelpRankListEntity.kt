/*
 * Holds one assignee's ranking row: assigned and finished counts, the finish ratio as two strings,
 * and an optional rank.
 */
package com.brineno.guanhuaiclient.entity

data class HelpRankListEntity(
    val assignDeptId: Int? = null,//转给他人ID
    val assignDeptName: String = "",//转给他人名字
    val assignCount : Int = 0, // 分配总次数
    val finishCount : Int = 0, // 完成总次数
    val finishRatio : String = "", // 百分比
    val finishRatioStr : String = "", // 百分比
    val rank : Int? =null

)
