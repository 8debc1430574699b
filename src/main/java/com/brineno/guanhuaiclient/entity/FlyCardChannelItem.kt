package com.brineno.guanhuaiclient.entity

// Data of ApiService.listForFlyingCardChannel.
class FlyCardChannelItem
