package com.brineno.guanhuaiclient.entity

// 社区属性配置
class CommunityAttrEntity {
    /** The community's display settings as JSON (e.g. "radian": the corner radius). */
    var attrJson: String? = null
}
