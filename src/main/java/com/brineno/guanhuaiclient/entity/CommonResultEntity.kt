package com.brineno.guanhuaiclient.entity

// 通用操作结果
class CommonResultEntity
