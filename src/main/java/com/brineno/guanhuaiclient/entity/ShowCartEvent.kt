package com.brineno.guanhuaiclient.entity

/**
 * 打开购物车
 */
class ShowCartEvent
