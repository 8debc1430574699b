package com.brineno.guanhuaiclient.entity

// Data of ApiService.doItDisclosureReply.
class CollectSuccessData
