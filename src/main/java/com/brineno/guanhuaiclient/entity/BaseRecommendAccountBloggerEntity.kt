package com.brineno.guanhuaiclient.entity

// Data of ApiService.getHuainhInfoByUid.
class BaseRecommendAccountBloggerEntity
