package com.brineno.guanhuaiclient.entity

// Data of ApiService.getContestBaseByActivityId.
class ContestBaseEntity
