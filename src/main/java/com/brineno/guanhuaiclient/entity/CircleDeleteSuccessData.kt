package com.brineno.guanhuaiclient.entity

// Data of ApiService.deleteCircle.
class CircleDeleteSuccessData
