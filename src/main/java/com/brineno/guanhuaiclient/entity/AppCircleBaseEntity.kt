package com.brineno.guanhuaiclient.entity

// Data of ApiService.doGood.
class AppCircleBaseEntity
