package com.brineno.guanhuaiclient.entity

/**
 * 商户扫码结果
 */
class ShopCameraScanResult(val result: String)
