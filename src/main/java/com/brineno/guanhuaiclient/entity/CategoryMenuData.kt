package com.brineno.guanhuaiclient.entity

// Data of ApiService.oaCategory.
class CategoryMenuData
