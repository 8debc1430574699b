package com.brineno.guanhuaiclient.entity

// Data of ApiService.getMyListByDetails.
class HomeMultipleRecyclerItemEntity
