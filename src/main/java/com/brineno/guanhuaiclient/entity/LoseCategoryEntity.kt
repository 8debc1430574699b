package com.brineno.guanhuaiclient.entity

// Data of ApiService.lostCategoryList.
class LoseCategoryEntity
