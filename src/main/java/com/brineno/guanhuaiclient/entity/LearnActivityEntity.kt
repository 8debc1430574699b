package com.brineno.guanhuaiclient.entity

// Data of ApiService.getActivitiesByType.
class LearnActivityEntity
