package com.brineno.guanhuaiclient.entity

// Data of ApiService.chatRecord.
class ImLiveRoomEntity
