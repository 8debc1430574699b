package com.brineno.guanhuaiclient.entity

// Data of ApiService.sendComment.
class AgreementSuccessData
