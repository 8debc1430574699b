package com.brineno.guanhuaiclient.entity

// Data of ApiService.getSectionInfo.
class LiveMoreEntity
