package com.brineno.guanhuaiclient.entity

/**
 * 微信支付取消
 */
class WxPayCancel
