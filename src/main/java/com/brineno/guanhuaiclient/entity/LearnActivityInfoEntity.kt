package com.brineno.guanhuaiclient.entity

// Data of ApiService.getActivityInfo.
class LearnActivityInfoEntity
