package com.brineno.guanhuaiclient.entity

/**
 * 选中自提时间
 */
class SelectPickupPointTimeEvent(val dateString: String, val date: String, val time: String)
