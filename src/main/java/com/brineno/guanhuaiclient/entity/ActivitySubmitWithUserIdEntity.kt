package com.brineno.guanhuaiclient.entity

// Data of ApiService.recordUserQa.
class ActivitySubmitWithUserIdEntity
