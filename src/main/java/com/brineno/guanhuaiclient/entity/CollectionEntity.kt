package com.brineno.guanhuaiclient.entity

// Data of ApiService.getMyMessageListByOther.
class CollectionEntity
