package com.brineno.guanhuaiclient.entity

// 认证信息
class AuthenticationEntity
