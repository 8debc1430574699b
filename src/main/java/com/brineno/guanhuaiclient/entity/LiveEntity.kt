package com.brineno.guanhuaiclient.entity

// Data of ApiService.getDataForApp.
class LiveEntity
