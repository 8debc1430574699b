package com.brineno.guanhuaiclient.entity

// Data of ApiService.getAskCategories.
class AskCategoryEntity
