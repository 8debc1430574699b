package com.brineno.guanhuaiclient.entity

/**
 * 微信支付失败
 */
class WxPayFail
