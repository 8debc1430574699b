package com.brineno.guanhuaiclient.entity

// 用户主页信息
class HomePageEntity
