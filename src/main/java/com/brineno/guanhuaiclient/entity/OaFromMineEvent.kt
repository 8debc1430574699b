package com.brineno.guanhuaiclient.entity

/**
 * 切换 OA 页签；3 选中第 2 页
 */
class OaFromMineEvent(val index: Int)
