package com.brineno.guanhuaiclient.entity

// Data of ApiService.getHuainhInfoListByUid.
class BaseRecommendAccountContentEntity
