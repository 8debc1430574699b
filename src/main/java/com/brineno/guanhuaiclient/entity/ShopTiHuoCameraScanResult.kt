package com.brineno.guanhuaiclient.entity

/**
 * 商户提货扫码结果
 */
class ShopTiHuoCameraScanResult(val result: String)
