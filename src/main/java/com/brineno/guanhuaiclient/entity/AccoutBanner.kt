package com.brineno.guanhuaiclient.entity

// Data of ApiService.getHuainhAccoutRecommendNew.
class AccoutBanner
