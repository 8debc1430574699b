package com.brineno.guanhuaiclient.entity

// Data of ApiService.activityQaWinner.
class LearnAwardEntity
