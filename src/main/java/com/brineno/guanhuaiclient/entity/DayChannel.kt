package com.brineno.guanhuaiclient.entity

// Data of ApiService.getTvByChannelAndDate.
class DayChannel
