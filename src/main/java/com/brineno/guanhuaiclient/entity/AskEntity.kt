package com.brineno.guanhuaiclient.entity

// Data of ApiService.askList.
class AskEntity
