package com.brineno.guanhuaiclient.entity

// Data of ApiService.pageCommentByFirstLevel.
class CommentObject
