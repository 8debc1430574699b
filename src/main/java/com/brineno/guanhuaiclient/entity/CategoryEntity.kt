package com.brineno.guanhuaiclient.entity

// Data of ApiService.getTopicCategoryList2.
class CategoryEntity
