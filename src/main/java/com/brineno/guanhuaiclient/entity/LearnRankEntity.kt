package com.brineno.guanhuaiclient.entity

// Data of ApiService.getQaRankList.
class LearnRankEntity
