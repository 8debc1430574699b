package com.brineno.guanhuaiclient.entity

// 社区属性配置
class CommunityAttrEntity
