package com.brineno.guanhuaiclient.entity

/**
 * 用户信息已更新
 */
class UserInfoUpdate
