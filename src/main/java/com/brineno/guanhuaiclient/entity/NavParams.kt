package com.brineno.guanhuaiclient.entity

/**
 * 底部导航板块参数
 */
class NavParams
