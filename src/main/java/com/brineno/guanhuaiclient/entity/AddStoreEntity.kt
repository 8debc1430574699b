package com.brineno.guanhuaiclient.entity

// Data of ApiService.addShop.
class AddStoreEntity
