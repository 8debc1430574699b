package com.brineno.guanhuaiclient.entity

// Data of ApiService.getAccountDynamic.
class AccountDynamicData
