package com.brineno.guanhuaiclient.entity

// Data of ApiService.getcmsHuainhAccoutIsApply.
class HunaihRegisterInfoBean
