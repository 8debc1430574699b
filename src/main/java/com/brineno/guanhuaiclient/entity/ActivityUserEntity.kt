package com.brineno.guanhuaiclient.entity

// Data of ApiService.findActivityUserByUserId.
class ActivityUserEntity
