package com.brineno.guanhuaiclient.entity

/**
 * 刷新用户积分
 */
class RefreshUserIntegralEvent(val integral: String?)
