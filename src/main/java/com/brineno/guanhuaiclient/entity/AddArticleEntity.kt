package com.brineno.guanhuaiclient.entity

// Data of ApiService.addArticle.
class AddArticleEntity
