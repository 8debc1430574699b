package com.brineno.guanhuaiclient.entity

/**
 * 选中自提点
 */
class SelectPickupPointEvent(val mSelfPickupEntity: SelfPickupEntity)
