package com.brineno.guanhuaiclient.entity

// Data of ApiService.appPlateList.
class ChannelListEntity
