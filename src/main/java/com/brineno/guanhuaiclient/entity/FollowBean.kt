package com.brineno.guanhuaiclient.entity

// Data of ApiService.getHuainhAccoutFollow.
class FollowBean
