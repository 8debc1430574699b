package com.brineno.guanhuaiclient.entity

// Data of ApiService.checkHuainhAccoutIsFollow.
class IsFocus
