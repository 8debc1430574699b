package com.brineno.guanhuaiclient.entity

// 弹窗广告
class AdvEjectResp
