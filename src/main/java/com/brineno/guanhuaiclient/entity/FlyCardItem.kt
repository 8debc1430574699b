package com.brineno.guanhuaiclient.entity

// Data of ApiService.listForFlyingCard.
class FlyCardItem
