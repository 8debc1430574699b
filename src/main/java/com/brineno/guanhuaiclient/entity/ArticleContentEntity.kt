package com.brineno.guanhuaiclient.entity

// Data of ApiService.getContent.
class ArticleContentEntity
