package com.brineno.guanhuaiclient.entity

// Data of ApiService.getHuainhAccoutAllFollow.
class BaseRecommendAccountContentEntity2
