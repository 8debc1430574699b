package com.brineno.guanhuaiclient.entity

/**
 * 微信支付成功
 */
class WxPaySuccess
