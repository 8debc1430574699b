package com.brineno.guanhuaiclient.entity

// Data of ApiService.getGroupUser, getUserInfo and getLivePointLikesList.
class BaseMemberEntity
