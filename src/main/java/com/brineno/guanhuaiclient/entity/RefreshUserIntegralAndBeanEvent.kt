package com.brineno.guanhuaiclient.entity

/**
 * 刷新用户积分和豆
 */
class RefreshUserIntegralAndBeanEvent
