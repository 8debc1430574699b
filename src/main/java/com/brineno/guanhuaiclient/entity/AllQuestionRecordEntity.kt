package com.brineno.guanhuaiclient.entity

// Data of ApiService.recordList.
class AllQuestionRecordEntity
