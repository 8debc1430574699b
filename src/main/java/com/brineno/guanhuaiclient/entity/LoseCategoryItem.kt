package com.brineno.guanhuaiclient.entity

// Data of ApiService.lostCategoryChildList.
class LoseCategoryItem
