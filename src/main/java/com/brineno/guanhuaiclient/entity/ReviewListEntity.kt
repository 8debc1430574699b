package com.brineno.guanhuaiclient.entity

/**
 * Every field defaults to 0 or an empty string rather than null, so absent values read as zero or
 * blank; only appendReview, a nested follow-up review of this same type, defaults to null.
 */
data class ReviewListEntity(
    val id: Int = 0, // 主键ID
    val appId: Int = 0, // 应用ID
    val shopId: Int = 0, // 店铺ID
    val way: Int = 0, // 点评方式
    val sourceId: Int = 0, // 来源ID
    val orderSn: String = "", // 订单号
    val memberId: Int = 0, // 会员ID
    val reviewType: Int = 0, // 点评类型
    val parentId: Int = 0, // 父级点评ID
    val rating: Double = 0.0, // 评分
    val content: String = "", // 点评内容
    val images: String = "", // 评论图片
    val video: String = "", // 评论视频
    val isNameless: Int = 0, // 是否匿名
    val isAi: Int = 0, // 是否AI
    val auditStatus: Int = 0, // 点评审核状态
    val auditRemark: String = "", // 审核备注
    val auditTime: String = "", // 审核时间
    val auditBy: String = "", // 审核人
    val status: Int = 0, // 状态
    val createTime: String = "", // 创建时间
    val updateTime: String = "", // 修改时间
    val appendReview: ReviewListEntity? = null, // 追评点评对象
    val userName: String = "",
    val userIcon: String = "",
    val videoCover:String = ""
)
