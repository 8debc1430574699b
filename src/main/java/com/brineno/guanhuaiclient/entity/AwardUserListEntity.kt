package com.brineno.guanhuaiclient.entity

// Data of ApiService.pageDetails.
class AwardUserListEntity
