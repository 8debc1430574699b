package com.brineno.guanhuaiclient.entity

// Data of ApiService.getLiveGraphicByLiveId.
class ImageTextLiveEntity
