package com.brineno.guanhuaiclient.entity

/**
 * 转发 OA 页签序号
 */
class OaFromEvent(val index: Int)
