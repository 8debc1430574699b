package com.brineno.guanhuaiclient.entity

// Data of ApiService.setContentLike.
class LikeEntity
