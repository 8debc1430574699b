package com.brineno.guanhuaiclient.entity

/**
 * 从工作台切到 OA 页签
 */
class OaFromMainEvent(val index: Int)
