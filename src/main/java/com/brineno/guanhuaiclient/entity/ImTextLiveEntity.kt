package com.brineno.guanhuaiclient.entity

// Data of ApiService.chatRoomSendGift.
class ImTextLiveEntity
