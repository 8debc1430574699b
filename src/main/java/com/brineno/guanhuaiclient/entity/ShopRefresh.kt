package com.brineno.guanhuaiclient.entity

/**
 * 刷新我的店铺
 */
class ShopRefresh
