package com.brineno.guanhuaiclient.entity

/**
 * 用户头像已更新
 */
class UserAvatarUpdate
