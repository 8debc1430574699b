package com.brineno.guanhuaiclient.entity

// Data of ApiService.findAnnouncementByActivityId.
class AnnouncementEntity
