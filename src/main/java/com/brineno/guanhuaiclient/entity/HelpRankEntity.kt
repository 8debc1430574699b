/*
 * Holds today's counters for shares, help replies and ranked help requests.
 */
package com.brineno.guanhuaiclient.entity

data class HelpRankEntity(
    var todayShareCount : Int = 0, // 今天分享
    var todayDisclosureReplyCount : Int = 0, // 我今天的回复数量
    var todayDisclosureCount : Int = 0 // 排行榜上榜的求助
)
