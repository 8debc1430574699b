package com.brineno.guanhuaiclient.entity

// Data of ApiService.checkTopicIsDeleted.
class BaseMsg
