package com.brineno.guanhuaiclient.entity

// Data of ApiService.getCmsHuanuAccount.
class CmsHuanuAccount
