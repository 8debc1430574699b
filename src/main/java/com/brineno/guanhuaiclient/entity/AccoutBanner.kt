package com.brineno.guanhuaiclient.entity

// Data of ApiService.getHuainhAccoutBanner.
class AccoutBanner
