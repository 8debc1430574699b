package com.brineno.guanhuaiclient.entity

/**
 * 刷新订单列表
 */
class OrderRefreshPage
