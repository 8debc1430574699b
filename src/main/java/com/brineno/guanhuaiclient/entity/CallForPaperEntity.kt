package com.brineno.guanhuaiclient.entity

// Data of ApiService.cmsSolicitDataRemove.
class CallForPaperEntity
