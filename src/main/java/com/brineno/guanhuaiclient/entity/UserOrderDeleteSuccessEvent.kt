package com.brineno.guanhuaiclient.entity

/**
 * 用户记录删除成功
 */
class UserOrderDeleteSuccessEvent
